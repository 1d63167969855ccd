/*
 * Binds BoostPeripheralActivity's views in the ButterKnife style. The constructor finds each
 * required view by id under the given root, casts it to the field's type and assigns it to the
 * activity; a missing id or a mismatched type throws an exception naming the field. Two views get
 * debounced click listeners: the play-song layout calls clickPlaySongDefault and the toolbar back
 * view calls onClickToolbar. unbind nulls every field it set and detaches both listeners.
 */
package com.lanrilor.equalizer.musicplayer.peripheral;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.SmallNativeCPView;
import com.lanrilor.equalizer.musicplayer.view.BoostVolume;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;
import com.lanrilor.equalizer.musicplayer.view.CustomViewControlMusic;
import com.lanrilor.equalizer.musicplayer.view.PresetVolume;
import com.obroria.channelmanager.nativead.NativeAdView;

public class BoostPeripheralActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and doubles as the marker that bindings are still
     * live.
     */
    public BoostPeripheralActivity target;

    /**
     * Kept only so unbind can remove the click listener. The activity's own field for this view is
     * layoutPlaySongDefault.
     */
    public View viewPlaySong;

    public View viewToolbarBack;

    @UiThread
    public BoostPeripheralActivity_ViewBinding(BoostPeripheralActivity target) {
        // Roots the lookups at the decor view, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BoostPeripheralActivity_ViewBinding(final BoostPeripheralActivity target,
            View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also casts the view, so the layout's view class must match
        // CustomTextView or binding fails.
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.view_volume_tv_percent, "field 'tvPercent'", CustomTextView.class);
        target.ivPlaySong = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlaySong'", ImageView.class);
        // One view serves as both the layoutPlaySongDefault field and the play click target.
        view = Utils.findRequiredView(source, R.id.layout_play_song_default, "field 'layoutPlaySongDefault' and method 'clickPlaySongDefault'");
        target.layoutPlaySongDefault = view;
        viewPlaySong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPlaySongDefault();
            }
        });
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.viewHomePrest = Utils.findRequiredView(source, R.id.view_home_preset, "field 'viewHomePrest'");
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvQuickBoost = Utils.findRequiredViewAsType(source, R.id.tv_preset_title, "field 'tvQuickBoost'", TextView.class);
        target.ivDeviceConnect = Utils.findRequiredViewAsType(source, R.id.ivDeviceConnect, "field 'ivDeviceConnect'", AppCompatImageView.class);
        target.viewBoostVolume = Utils.findRequiredViewAsType(source, R.id.viewVolumeDeviceConnect, "field 'viewBoostVolume'", BoostVolume.class);
        target.viewPresetVolume = Utils.findRequiredViewAsType(source, R.id.activity_device_connect_preset_volume, "field 'viewPresetVolume'", PresetVolume.class);
        target.viewControlMusic = Utils.findRequiredViewAsType(source, R.id.activity_device_connect_view_control_music, "field 'viewControlMusic'", CustomViewControlMusic.class);
        target.linePeripheral = Utils.findRequiredView(source, R.id.linePeripheral, "field 'linePeripheral'");
        target.linePeripheralAbove = Utils.findRequiredView(source, R.id.linePeripheralAbove, "field 'linePeripheralAbove'");
        // Typed as ViewGroup, so any layout container under this id satisfies the binding.
        target.viewLoading = Utils.findRequiredViewAsType(source, R.id.viewLoading, "field 'viewLoading'", ViewGroup.class);
        // Both ad views and their FrameLayout container are required lookups, so the layout must
        // contain all three ids even when no ad is shown.
        target.nativeAdView = Utils.findRequiredViewAsType(source, R.id.nativeAdViewPeripheral, "field 'nativeAdView'", NativeAdView.class);
        target.smallNativeCPView = Utils.findRequiredViewAsType(source, R.id.viewNativeCPPeripheral, "field 'smallNativeCPView'", SmallNativeCPView.class);
        target.viewAds = Utils.findRequiredViewAsType(source, R.id.viewAds, "field 'viewAds'", FrameLayout.class);
        // The back view has no activity field and is kept only in viewToolbarBack for unbind.
        view = Utils.findRequiredView(source, R.id.view_toolbar_back, "method 'onClickToolbar'");
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickToolbar();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BoostPeripheralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated unbind throws at the check
        // above.
        this.target = null;

        target.tvPercent = null;
        target.ivPlaySong = null;
        target.layoutPlaySongDefault = null;
        target.viewHomePrest = null;
        target.tvToolbarTitle = null;
        target.tvQuickBoost = null;
        target.ivDeviceConnect = null;
        target.viewBoostVolume = null;
        target.viewPresetVolume = null;
        target.viewControlMusic = null;
        target.linePeripheral = null;
        target.linePeripheralAbove = null;
        target.viewLoading = null;
        target.nativeAdView = null;
        target.smallNativeCPView = null;
        target.viewAds = null;

        // Detaching the listeners drops their captured reference to the activity. Nulling the
        // holders then releases the views themselves.
        viewPlaySong.setOnClickListener(null);
        viewPlaySong = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}
