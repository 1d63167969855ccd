/*
 * Binds the activity_policy layout's loading ProgressBar, included toolbar and WebView to typed
 * fields. Both inflate overloads build the tree and pass its root to bind. bind looks each child
 * up in order and wraps the toolbar include in an AllToolbarBinding. Any absent child ends in a
 * NullPointerException naming it.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar activityPolicyPrbLoadUrl;

  /**
   * Nested binding created from the included toolbar view, so its fields come from inside that
   * include.
   */
  @NonNull
  public final AllToolbarBinding activityPolicyToolbar;

  @NonNull
  public final WebView activityPolicyWv;

  public ActivityPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar activityPolicyPrbLoadUrl,
      @NonNull AllToolbarBinding activityPolicyToolbar, @NonNull WebView activityPolicyWv) {
    this.rootView = rootView;
    this.activityPolicyPrbLoadUrl = activityPolicyPrbLoadUrl;
    this.activityPolicyToolbar = activityPolicyToolbar;
    this.activityPolicyWv = activityPolicyWv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout root; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.activity_policy_prb_load_url;
      ProgressBar activityPolicyPrbLoadUrl = ViewBindings.findChildViewById(rootView, id);
      if (activityPolicyPrbLoadUrl == null) {
        break missingId;
      }

      id = R.id.activity_policy_toolbar;
      View activityPolicyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityPolicyToolbar == null) {
        break missingId;
      }
      AllToolbarBinding binding_activityPolicyToolbar = AllToolbarBinding.bind(activityPolicyToolbar);

      id = R.id.activity_policy_wv;
      WebView activityPolicyWv = ViewBindings.findChildViewById(rootView, id);
      if (activityPolicyWv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, matching the rootView
      // field.
      return new ActivityPolicyBinding((ConstraintLayout) rootView, activityPolicyPrbLoadUrl,
          binding_activityPolicyToolbar, activityPolicyWv);
    }
    // id still holds whichever of the three lookups failed, for example R.id.activity_policy_wv if
    // only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
