/*
 * Fills MainActivity's view fields from a source view tree and attaches a debounced click handler,
 * then undoes both in unbind. The constructor and unbind work as a pair. target and
 * viewCurrentMusic are kept only so that unbind can null the activity's fields and detach the
 * listener. unbind succeeds once; a second call throws.
 */
package com.lanrilor.equalizer.musicplayer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrilor.equalizer.musicplayer.view.CustomViewControlMusic;
import com.lanrilor.equalizer.musicplayer.view.EdgeLightingView;

/**
 * Binds the views of MainActivity to its fields. viewCurrentMusic is in no layout of the app, so
 * its click is bound only when such a view is found (ButterKnife's @Optional form).
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View viewCurrentMusic;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has the wrong type; the quoted
    // name is used only in that error message.
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", BottomNavigationView.class);
    target.viewControlMusic = Utils.findRequiredViewAsType(source, R.id.layout_banner_music_home, "field 'viewControlMusic'", CustomViewControlMusic.class);
    target.viewEdgeLighting = Utils.findRequiredViewAsType(source, R.id.activity_main_view_edge_lighting, "field 'viewEdgeLighting'", EdgeLightingView.class);
    // viewLoading is kept as a plain View, so no type is checked.
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoadingMain, "field 'viewLoading'");
    view = source.findViewById(R.id.viewCurrentMusic);
    if (view != null) {
      viewCurrentMusic = view;
      // The debouncing listener ignores further clicks until the main thread has handled the
      // first, so rapid taps call openNowPlaying once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openNowPlaying();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails at once instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the check above catches any later call.
    this.target = null;

    target.navView = null;
    target.viewControlMusic = null;
    target.viewEdgeLighting = null;
    target.viewLoading = null;

    if (viewCurrentMusic != null) {
      // Removing the listener drops the anonymous class's reference to target.
      viewCurrentMusic.setOnClickListener(null);
      viewCurrentMusic = null;
    }
  }
}
