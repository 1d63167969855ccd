/*
 * Wraps view_ads_loading, a ConstraintLayout containing a LottieAnimationView and a loading
 * TextView, into typed fields. inflate produces the root detached and attaches it only on request,
 * then bind looks up the two children. bind builds the binding, or throws with the missing id's
 * name if either child is absent. The root appears both as rootView and as viewAdsLoading.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilor.equalizer.musicplayer.R;

public final class ViewAdsLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView activityPurchasePbOading;

  @NonNull
  public final TextView activityPurchaseTvLoading;

  /**
   * The same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout viewAdsLoading;

  public ViewAdsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView activityPurchasePbOading,
      @NonNull TextView activityPurchaseTvLoading, @NonNull ConstraintLayout viewAdsLoading) {
    this.rootView = rootView;
    this.activityPurchasePbOading = activityPurchasePbOading;
    this.activityPurchaseTvLoading = activityPurchaseTvLoading;
    this.viewAdsLoading = viewAdsLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, and the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ads_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdsLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only two ids are checked, the animation first and then the text; id holds whichever is
      // being checked when the block is left.
      id = R.id.activity_purchase_pb_oading;
      LottieAnimationView activityPurchasePbOading = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchasePbOading == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_loading;
      TextView activityPurchaseTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvLoading == null) {
        break missingId;
      }

      // The root has no lookup because findChildViewById skips it; since the cast comes after the
      // lookups, a wrong root type is detected only once both children are found.
      ConstraintLayout viewAdsLoading = (ConstraintLayout) rootView;

      return new ViewAdsLoadingBinding((ConstraintLayout) rootView, activityPurchasePbOading,
          activityPurchaseTvLoading, viewAdsLoading);
    }
    // For example, a missing activity_purchase_tv_loading leaves id at that value, so the message
    // ends with id/activity_purchase_tv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
