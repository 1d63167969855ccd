/*
 * Connects ShortcutActivity's annotated view fields and click handlers to its inflated layout, and
 * can undo that connection. The constructor looks up each required view by id and stores it on the
 * activity. It routes three buttons to doClose, clickHome and clickCustomEqualizer, and keeps
 * those button views so that unbind can remove their listeners and null every field.
 */
package com.lanrilor.equalizer.musicplayer.shortcut;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.NativeCPView;
import com.obroria.channelmanager.nativead.NativeAdView;

public class ShortcutActivity_ViewBinding implements Unbinder {
  public ShortcutActivity target;

  public View viewBack;

  public View viewHome;

  public View viewCustomEqualizer;

  @UiThread
  public ShortcutActivity_ViewBinding(ShortcutActivity target) {
    // The activity's window decor view is used as the root, so every id is searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortcutActivity_ViewBinding(final ShortcutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has another type, and the quoted field
    // name goes into that error message.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ViewGroup.class);
    target.layoutAnim = Utils.findRequiredViewAsType(source, R.id.layout_anim, "field 'layoutAnim'", ViewGroup.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", ViewGroup.class);
    target.mBoost = Utils.findRequiredViewAsType(source, R.id.boost_iv, "field 'mBoost'", ImageView.class);
    target.mViewBorder = Utils.findRequiredViewAsType(source, R.id.boost_iv_btn, "field 'mViewBorder'", ImageView.class);
    target.mBoostLight = Utils.findRequiredViewAsType(source, R.id.boost_light_iv, "field 'mBoostLight'", ImageView.class);
    target.nativeAdView = Utils.findRequiredViewAsType(source, R.id.nativeAdViewShortcut, "field 'nativeAdView'", NativeAdView.class);
    target.nativeCPView = Utils.findRequiredViewAsType(source, R.id.viewNativeCPShortCut, "field 'nativeCPView'", NativeCPView.class);
    target.viewAds = Utils.findRequiredViewAsType(source, R.id.viewAds, "field 'viewAds'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_result_iv_back, "method 'doClose'");
    viewBack = view;
    // DebouncingOnClickListener drops a click arriving right after another one, so a double tap
    // cannot start the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_result_iv_home, "method 'clickHome'");
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_home_equalizer_bt_custom, "method 'clickCustomEqualizer'");
    viewCustomEqualizer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCustomEqualizer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortcutActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.layoutAnim = null;
    target.mRelativeLayout = null;
    target.mBoost = null;
    target.mViewBorder = null;
    target.mBoostLight = null;
    target.nativeAdView = null;
    target.nativeCPView = null;
    target.viewAds = null;

    // Listeners are removed before the views are dropped, so the views no longer keep the activity
    // reachable through their click handlers.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewCustomEqualizer.setOnClickListener(null);
    viewCustomEqualizer = null;
  }
}
