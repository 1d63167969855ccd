/*
 * Connects a HomeFragment to the views inside a source view and routes their clicks back to it.
 * The constructor finds each required view by id, casts it to the expected type and stores it in
 * the fragment's field. It also attaches debounced click listeners that call the fragment's
 * onclick(View) or openEqualizer(). The six clickable views are also kept in this object's fields
 * so that unbind can detach their listeners. unbind may run only once after construction: it
 * clears the fragment's view fields and those listeners, and a second call throws.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.MediumNativeCPView;
import com.lanrilor.equalizer.musicplayer.view.BoostVolume;
import com.lanrilor.equalizer.musicplayer.view.PresetVolume;
import com.lanrilor.equalizer.musicplayer.view.bassbooster.InnnerCircleBar;
import com.lanrilor.equalizer.musicplayer.view.bassbooster.OutterCircleBar;
import com.obroria.channelmanager.nativead.NativeAdView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as the sign that the bindings were already
   * cleared.
   */
  public HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the five View fields
   * below.
   */
  public View viewEdgeLight;

  public View viewCustomEqualizer;

  public View viewRootGame;

  public View viewTheme;

  public View viewPurchase;

  public View viewSetting;

  /**
   * Precondition: source must contain every id looked up here. Utils throws an
   * IllegalStateException naming the field as soon as one is missing, which leaves the fragment
   * partly bound.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.viewEqualizer = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_view_equalizer, "field 'viewEqualizer'", ConstraintLayout.class);
    target.viewPresetVolume = Utils.findRequiredViewAsType(source, R.id.fragment_home_view_preset, "field 'viewPresetVolume'", PresetVolume.class);
    target.viewBoostVolume = Utils.findRequiredViewAsType(source, R.id.fragment_home_view_boost_volume, "field 'viewBoostVolume'", BoostVolume.class);
    target.viewVolumeOuter = Utils.findRequiredViewAsType(source, R.id.fragment_home_view_volume_outer, "field 'viewVolumeOuter'", OutterCircleBar.class);
    target.viewVolumeInner = Utils.findRequiredViewAsType(source, R.id.fragment_home_view_volume_inner, "field 'viewVolumeInner'", InnnerCircleBar.class);
    // This view is both a field and a click target, so it is found once and then cast. The
    // description string names both uses so that an error message points at either.
    view = Utils.findRequiredView(source, R.id.fragment_home_iv_edge_light, "field 'ivEdgeLight' and method 'onclick'");
    target.ivEdgeLight = Utils.castView(view, R.id.fragment_home_iv_edge_light, "field 'ivEdgeLight'", ImageView.class);
    viewEdgeLight = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handed back to the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onclick can tell apart the five views that share
        // it: edge light, game root, theme, purchase and setting.
        target.onclick(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.fragment_home_iv_title, "field 'ivLogo'", ImageView.class);
    target.tvTitleEqualizer = Utils.findRequiredViewAsType(source, R.id.view_home_equalizer_tv_title, "field 'tvTitleEqualizer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_home_equalizer_bt_custom, "field 'tvCustomEqualizer' and method 'openEqualizer'");
    target.tvCustomEqualizer = Utils.castView(view, R.id.view_home_equalizer_bt_custom, "field 'tvCustomEqualizer'", TextView.class);
    viewCustomEqualizer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click view is not passed here; openEqualizer takes no argument.
        target.openEqualizer();
      }
    });
    target.tvDesEqualizer = Utils.findRequiredViewAsType(source, R.id.view_home_equalizer_tv_des, "field 'tvDesEqualizer'", TextView.class);
    target.ivEqualizer = Utils.findRequiredViewAsType(source, R.id.view_home_equalizer_iv_equalizer, "field 'ivEqualizer'", ImageView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewRoot = Utils.findRequiredView(source, R.id.fragment_home_root, "field 'viewRoot'");
    target.viewBackgroundEqualizer = Utils.findRequiredView(source, R.id.view_home_equalizer_view_background_equalizer, "field 'viewBackgroundEqualizer'");
    target.ivBonus = Utils.findRequiredViewAsType(source, R.id.home_fragment_iv_bonus, "field 'ivBonus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.viewRootGameHome, "field 'viewRootGameHome' and method 'onclick'");
    target.viewRootGameHome = Utils.castView(view, R.id.viewRootGameHome, "field 'viewRootGameHome'", ConstraintLayout.class);
    viewRootGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.tvGameDes = Utils.findRequiredViewAsType(source, R.id.tvGameDes, "field 'tvGameDes'", TextView.class);
    target.ivIconGame = Utils.findRequiredViewAsType(source, R.id.ivIconGame, "field 'ivIconGame'", AppCompatImageView.class);
    target.ivGame2 = Utils.findRequiredViewAsType(source, R.id.ivGame2, "field 'ivGame2'", AppCompatImageView.class);
    target.viewCoinGame = Utils.findRequiredViewAsType(source, R.id.viewCoinGame, "field 'viewCoinGame'", ConstraintLayout.class);
    target.tvCurrentCoinGame = Utils.findRequiredViewAsType(source, R.id.tvCurrentCoinGame, "field 'tvCurrentCoinGame'", TextView.class);
    target.tvDesCurrentCoinGame = Utils.findRequiredViewAsType(source, R.id.tvDesCurrentCoinGame, "field 'tvDesCurrentCoinGame'", TextView.class);
    target.viewLineGame = Utils.findRequiredView(source, R.id.viewLineGame, "field 'viewLineGame'");
    target.tvTotalCoinGame = Utils.findRequiredViewAsType(source, R.id.tvTotalCoinGame, "field 'tvTotalCoinGame'", TextView.class);
    target.tvDesTotalCoinGame = Utils.findRequiredViewAsType(source, R.id.tvDesTotalCoinGame, "field 'tvDesTotalCoinGame'", TextView.class);
    target.viewLoading = Utils.findRequiredViewAsType(source, R.id.viewLoading, "field 'viewLoading'", ViewGroup.class);
    target.viewAdsNative = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'viewAdsNative'", NativeAdView.class);
    target.smallNativeCPView = Utils.findRequiredViewAsType(source, R.id.nativeCpViewHome, "field 'smallNativeCPView'", MediumNativeCPView.class);
    target.viewAds = Utils.findRequiredViewAsType(source, R.id.viewAds, "field 'viewAds'", FrameLayout.class);
    // Theme, purchase and setting have no fragment field; they are looked up only to attach
    // onclick.
    view = Utils.findRequiredView(source, R.id.fragment_home_iv_theme, "method 'onclick'");
    viewTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPurchaseHome, "method 'onclick'");
    viewPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSettingHome, "method 'onclick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Must be called before the fragment is discarded, or the listeners keep the fragment reachable
   * through the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so a second unbind hits the guard above even if a later line
    // throws.
    this.target = null;

    target.viewEqualizer = null;
    target.viewPresetVolume = null;
    target.viewBoostVolume = null;
    target.viewVolumeOuter = null;
    target.viewVolumeInner = null;
    target.ivEdgeLight = null;
    target.ivLogo = null;
    target.tvTitleEqualizer = null;
    target.tvCustomEqualizer = null;
    target.tvDesEqualizer = null;
    target.ivEqualizer = null;
    target.viewRoot = null;
    target.viewBackgroundEqualizer = null;
    target.ivBonus = null;
    target.viewRootGameHome = null;
    target.tvGameTitle = null;
    target.tvGameDes = null;
    target.ivIconGame = null;
    target.ivGame2 = null;
    target.viewCoinGame = null;
    target.tvCurrentCoinGame = null;
    target.tvDesCurrentCoinGame = null;
    target.viewLineGame = null;
    target.tvTotalCoinGame = null;
    target.tvDesTotalCoinGame = null;
    target.viewLoading = null;
    target.viewAdsNative = null;
    target.smallNativeCPView = null;
    target.viewAds = null;

    // Each listener captures target, so it is removed before the reference to its view is dropped.
    viewEdgeLight.setOnClickListener(null);
    viewEdgeLight = null;
    viewCustomEqualizer.setOnClickListener(null);
    viewCustomEqualizer = null;
    viewRootGame.setOnClickListener(null);
    viewRootGame = null;
    viewTheme.setOnClickListener(null);
    viewTheme = null;
    viewPurchase.setOnClickListener(null);
    viewPurchase = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
  }
}
