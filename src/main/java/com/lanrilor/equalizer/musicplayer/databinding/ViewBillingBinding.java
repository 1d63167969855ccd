/*
 * Gives typed, non-null access to the ten views of the billing layout, found under a LinearLayout
 * root. inflate creates the layout and passes its root to bind. bind looks up each view by id in a
 * fixed order and builds the binding only when all ten are present. The first missing id ends the
 * search and is reported by name in a NullPointerException. The fields are final and set once by
 * the private constructor, so a binding always holds the views of one inflated tree.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanrilor.equalizer.musicplayer.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ViewBillingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView viewBillingTvBuyYear;
  @NonNull
  public final TextView viewBillingTvLifetimePrice;
  @NonNull
  public final TextView viewBillingTvLifetimePriceOffer;
  @NonNull
  public final TextView viewBillingTvMonthPrice;
  @NonNull
  public final TextView viewBillingTvMonthPriceOffer;
  @NonNull
  public final TextView viewBillingTvMonthTitle;
  @NonNull
  public final TextView viewBillingTvPurchaseDes;
  @NonNull
  public final LinearLayout viewBillingViewBuyMonth;
  @NonNull
  public final LinearLayout viewBillingViewBuyYear;
  @NonNull
  public final LinearLayout viewBillingViewOfferYear;

  private ViewBillingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewBillingTvBuyYear,
      @NonNull TextView viewBillingTvLifetimePrice,
      @NonNull TextView viewBillingTvLifetimePriceOffer,
      @NonNull TextView viewBillingTvMonthPrice,
      @NonNull TextView viewBillingTvMonthPriceOffer,
      @NonNull TextView viewBillingTvMonthTitle,
      @NonNull TextView viewBillingTvPurchaseDes,
      @NonNull LinearLayout viewBillingViewBuyMonth,
      @NonNull LinearLayout viewBillingViewBuyYear,
      @NonNull LinearLayout viewBillingViewOfferYear) {
    this.rootView = rootView;
    this.viewBillingTvBuyYear = viewBillingTvBuyYear;
    this.viewBillingTvLifetimePrice = viewBillingTvLifetimePrice;
    this.viewBillingTvLifetimePriceOffer = viewBillingTvLifetimePriceOffer;
    this.viewBillingTvMonthPrice = viewBillingTvMonthPrice;
    this.viewBillingTvMonthPriceOffer = viewBillingTvMonthPriceOffer;
    this.viewBillingTvMonthTitle = viewBillingTvMonthTitle;
    this.viewBillingTvPurchaseDes = viewBillingTvPurchaseDes;
    this.viewBillingViewBuyMonth = viewBillingViewBuyMonth;
    this.viewBillingViewBuyYear = viewBillingViewBuyYear;
    this.viewBillingViewOfferYear = viewBillingViewOfferYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ViewBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself rather than parent, and
    // bind needs that view as its root; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.view_billing, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so when a check fails and breaks out of this block, id
    // names exactly the view that was not found. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.view_billing_tv_buy_year;
      // findChildViewById searches below rootView, not rootView itself.
      TextView viewBillingTvBuyYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvBuyYear == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_lifetime_price;
      TextView viewBillingTvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimePrice == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_lifetime_priceOffer;
      TextView viewBillingTvLifetimePriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimePriceOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_price;
      TextView viewBillingTvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthPrice == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_priceOffer;
      TextView viewBillingTvMonthPriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthPriceOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_title;
      TextView viewBillingTvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthTitle == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_purchase_des;
      TextView viewBillingTvPurchaseDes = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvPurchaseDes == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_month;
      LinearLayout viewBillingViewBuyMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyMonth == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_year;
      LinearLayout viewBillingViewBuyYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyYear == null) {
        break missingId;
      }

      id = R.id.view_billing_view_offer_year;
      LinearLayout viewBillingViewOfferYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewOfferYear == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ViewBillingBinding((LinearLayout) rootView, viewBillingTvBuyYear, viewBillingTvLifetimePrice, viewBillingTvLifetimePriceOffer, viewBillingTvMonthPrice, viewBillingTvMonthPriceOffer, viewBillingTvMonthTitle, viewBillingTvPurchaseDes, viewBillingViewBuyMonth, viewBillingViewBuyYear, viewBillingViewOfferYear);
    }
    // Example: if view_billing_tv_month_price is absent, the fourth check breaks out with id still
    // set to it. getResourceName then turns that id into a package:id/view_billing_tv_month_price
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
