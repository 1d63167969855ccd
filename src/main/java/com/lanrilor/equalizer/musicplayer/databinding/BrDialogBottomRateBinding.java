/*
 * Binds the br_dialog_bottom_rate layout: a FrameLayout root holding a RatingBarLayout and four
 * CustomTextView children. The static inflate overloads build the view tree and route its root
 * through bind, which resolves each child by ID in a fixed order, from the rating bar first to
 * tv_submit last. Construction happens only after all five lookups succeed. Otherwise the first
 * missing ID is reported in a NullPointerException and no binding is returned.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvifen.rating.view.RatingBarLayout;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class BrDialogBottomRateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RatingBarLayout ratingBar;

  @NonNull
  public final CustomTextView tvContent1;

  @NonNull
  public final CustomTextView tvContent2;

  @NonNull
  public final CustomTextView tvNotNow;

  @NonNull
  public final CustomTextView tvSubmit;

  /**
   * Stores the references as given. bind calls this only after every lookup has returned non-null.
   */
  public BrDialogBottomRateBinding(@NonNull FrameLayout rootView,
      @NonNull RatingBarLayout ratingBar, @NonNull CustomTextView tvContent1,
      @NonNull CustomTextView tvContent2, @NonNull CustomTextView tvNotNow,
      @NonNull CustomTextView tvSubmit) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvNotNow = tvNotNow;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrDialogBottomRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrDialogBottomRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. Attaching is done
    // afterwards and calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.br_dialog_bottom_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrDialogBottomRateBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block with id still holding the ID being
    // searched. For example, a missing tv_content2 leaves id = R.id.tv_content2, and tv_not_now
    // and tv_submit are never looked up.
    missingId: {
      id = R.id.rating_bar;
      RatingBarLayout ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      CustomTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      CustomTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      CustomTextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      CustomTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the view passed to bind has a
      // different type.
      return new BrDialogBottomRateBinding((FrameLayout) rootView, ratingBar, tvContent1,
          tvContent2, tvNotNow, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
