/*
 * Binds ivLogo of a SplashActivity to the view with id ivAiBoosterSplash, searching the window's
 * decor view when no source view is given, and clears the field again on unbind.
 */
package com.lanrilor.equalizer.musicplayer.other;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity activity;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity activity, View source) {
    this.activity = activity;

    activity.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivAiBoosterSplash, "field 'ivLogo'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SplashActivity activity = this.activity;
    // The activity reference is nulled on the first unbind, so a second call fails here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.ivLogo = null;
  }
}
