/*
 * Binds the views of the activity_purchase layout to typed, final fields so callers can reach them
 * without their own lookups. Either inflate method builds the view tree and passes its root to
 * bind, or a caller hands an already inflated tree straight to bind. bind looks up every required
 * id under the root in a fixed order and wraps the billing child in its own ViewBillingBinding.
 * Only then does it call the constructor, so an instance never exists with a view absent. The
 * first id that cannot be found stops the lookup and becomes a NullPointerException naming that
 * resource.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Each instance holds one view tree, and every field is assigned once in the constructor and never
 * changes. The fields therefore keep pointing at the views of the tree they were bound to, even if
 * that tree is later detached.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * This is the top view of the layout; bind casts the root it is given to FrameLayout, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Guideline activityPurchaseGuidelinePolicy;

  @NonNull
  public final AppCompatImageView activityPurchaseIvBanner;

  @NonNull
  public final AppCompatImageView activityPurchaseIvCancel;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature1;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature2;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature3;

  @NonNull
  public final CircleIndicator3 activityPurchaseTabComment;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature1;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature2;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature3;

  @NonNull
  public final TextView activityPurchaseTvLoading;

  @NonNull
  public final CustomTextView activityPurchaseTvPolicy;

  @NonNull
  public final CustomTextView activityPurchaseTvTos;

  /**
   * Holds a nested binding for the billing child instead of the raw view, so callers use the
   * ViewBillingBinding for that part of the screen.
   */
  @NonNull
  public final ViewBillingBinding activityPurchaseViewBilling;

  @NonNull
  public final ConstraintLayout activityPurchaseViewLoading;

  @NonNull
  public final LinearLayout activityPurchaseViewPurchase;

  @NonNull
  public final ViewPager2 activityPurchaseVpComment;

  @NonNull
  public final LinearLayout layoutFlashSale;

  @NonNull
  public final CustomTextView tvCountDownFlashSale;

  @NonNull
  public final CustomTextView tvMessageFlashSale;

  /**
   * Stores each argument as given in the matching field and checks nothing itself, so a direct
   * caller must supply views of one tree. bind calls it only after every lookup has succeeded.
   */
  public ActivityPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline activityPurchaseGuidelinePolicy,
      @NonNull AppCompatImageView activityPurchaseIvBanner,
      @NonNull AppCompatImageView activityPurchaseIvCancel,
      @NonNull AppCompatImageView activityPurchaseIvFeature1,
      @NonNull AppCompatImageView activityPurchaseIvFeature2,
      @NonNull AppCompatImageView activityPurchaseIvFeature3,
      @NonNull CircleIndicator3 activityPurchaseTabComment,
      @NonNull CustomTextView activityPurchaseTvFeature1,
      @NonNull CustomTextView activityPurchaseTvFeature2,
      @NonNull CustomTextView activityPurchaseTvFeature3,
      @NonNull TextView activityPurchaseTvLoading, @NonNull CustomTextView activityPurchaseTvPolicy,
      @NonNull CustomTextView activityPurchaseTvTos,
      @NonNull ViewBillingBinding activityPurchaseViewBilling,
      @NonNull ConstraintLayout activityPurchaseViewLoading,
      @NonNull LinearLayout activityPurchaseViewPurchase,
      @NonNull ViewPager2 activityPurchaseVpComment, @NonNull LinearLayout layoutFlashSale,
      @NonNull CustomTextView tvCountDownFlashSale,
      @NonNull CustomTextView tvMessageFlashSale) {
    this.root = rootView;
    this.activityPurchaseGuidelinePolicy = activityPurchaseGuidelinePolicy;
    this.activityPurchaseIvBanner = activityPurchaseIvBanner;
    this.activityPurchaseIvCancel = activityPurchaseIvCancel;
    this.activityPurchaseIvFeature1 = activityPurchaseIvFeature1;
    this.activityPurchaseIvFeature2 = activityPurchaseIvFeature2;
    this.activityPurchaseIvFeature3 = activityPurchaseIvFeature3;
    this.activityPurchaseTabComment = activityPurchaseTabComment;
    this.activityPurchaseTvFeature1 = activityPurchaseTvFeature1;
    this.activityPurchaseTvFeature2 = activityPurchaseTvFeature2;
    this.activityPurchaseTvFeature3 = activityPurchaseTvFeature3;
    this.activityPurchaseTvLoading = activityPurchaseTvLoading;
    this.activityPurchaseTvPolicy = activityPurchaseTvPolicy;
    this.activityPurchaseTvTos = activityPurchaseTvTos;
    this.activityPurchaseViewBilling = activityPurchaseViewBilling;
    this.activityPurchaseViewLoading = activityPurchaseViewLoading;
    this.activityPurchaseViewPurchase = activityPurchaseViewPurchase;
    this.activityPurchaseVpComment = activityPurchaseVpComment;
    this.layoutFlashSale = layoutFlashSale;
    this.tvCountDownFlashSale = tvCountDownFlashSale;
    this.tvMessageFlashSale = tvMessageFlashSale;
  }

  /**
   * Returns the same FrameLayout that bind received, which is what the ViewBinding contract asks
   * for.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout attributes are not applied as
   * LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and lets the parent only supply LayoutParams.
    // Attaching by hand below keeps the return value as the layout's own root rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; for example, inflate(inflater, null, true) throws a NullPointerException before
    // any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing the exception is thrown
    // while the root is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree holds every listed id, whether it came from inflate or was
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so at the break it still names the view that came back
    // null. When several views are missing, only the first in this order is reported; for example,
    // a missing banner hides a later missing cancel icon.
    missingId: {
      id = R.id.activity_purchase_guideline_policy;
      Guideline activityPurchaseGuidelinePolicy = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseGuidelinePolicy == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_banner;
      AppCompatImageView activityPurchaseIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvBanner == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_cancel;
      AppCompatImageView activityPurchaseIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvCancel == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature1;
      AppCompatImageView activityPurchaseIvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature1 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature2;
      AppCompatImageView activityPurchaseIvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature2 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature3;
      AppCompatImageView activityPurchaseIvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature3 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tab_comment;
      CircleIndicator3 activityPurchaseTabComment = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTabComment == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature1;
      CustomTextView activityPurchaseTvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature1 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature2;
      CustomTextView activityPurchaseTvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature2 == null) {
        break missingId;
      }

      // The third feature text is looked up under activity_purchase_tv_feature_3, with an
      // underscore unlike the first two, and the layout's id must match this spelling exactly.
      id = R.id.activity_purchase_tv_feature_3;
      CustomTextView activityPurchaseTvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature3 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_loading;
      TextView activityPurchaseTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvLoading == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_policy;
      CustomTextView activityPurchaseTvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvPolicy == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_tos;
      CustomTextView activityPurchaseTvTos = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvTos == null) {
        break missingId;
      }

      id = R.id.activity_purchase_view_billing;
      // The billing child is fetched as a plain View because only ViewBillingBinding needs its
      // concrete type. It is wrapped right after the null check, so the wrapper never receives
      // null.
      View activityPurchaseViewBilling = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewBilling == null) {
        break missingId;
      }
      ViewBillingBinding binding_activityPurchaseViewBilling = ViewBillingBinding.bind(activityPurchaseViewBilling);

      id = R.id.activity_purchase_view_loading;
      ConstraintLayout activityPurchaseViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewLoading == null) {
        break missingId;
      }

      id = R.id.activity_purchase_view_purchase;
      LinearLayout activityPurchaseViewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewPurchase == null) {
        break missingId;
      }

      id = R.id.activity_purchase_vp_comment;
      ViewPager2 activityPurchaseVpComment = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseVpComment == null) {
        break missingId;
      }

      id = R.id.layoutFlashSale;
      LinearLayout layoutFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashSale == null) {
        break missingId;
      }

      id = R.id.tvCountDownFlashSale;
      CustomTextView tvCountDownFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownFlashSale == null) {
        break missingId;
      }

      id = R.id.tvMessageFlashSale;
      CustomTextView tvMessageFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFlashSale == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded. The arguments follow the
      // constructor's parameter order, and many share a type, so a swap would still compile;
      // reordering either side must keep both lists aligned.
      return new ActivityPurchaseBinding((FrameLayout) rootView, activityPurchaseGuidelinePolicy,
          activityPurchaseIvBanner, activityPurchaseIvCancel, activityPurchaseIvFeature1,
          activityPurchaseIvFeature2, activityPurchaseIvFeature3, activityPurchaseTabComment,
          activityPurchaseTvFeature1, activityPurchaseTvFeature2, activityPurchaseTvFeature3,
          activityPurchaseTvLoading, activityPurchaseTvPolicy, activityPurchaseTvTos,
          binding_activityPurchaseViewBilling, activityPurchaseViewLoading,
          activityPurchaseViewPurchase, activityPurchaseVpComment, layoutFlashSale,
          tvCountDownFlashSale, tvMessageFlashSale);
    }
    // The resource name has the form package:type/entry. For example, a missing banner gives
    // "Missing required view with ID:
    // com.lanrilor.equalizer.musicplayer:id/activity_purchase_iv_banner".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so callers of bind and
    // inflate always get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
