/*
 * Runs a one-shot volume boost launched from a home-screen shortcut, then shows a result screen
 * with an ad. Each boost run starts from onResume, from the policy-permission callback or from
 * onActivityResult. It goes through startBoost, then playBoostAnimation after a 500 ms delay, then
 * showResultLayout when the last animator ends, then onBoostFinished and applyVolumeBoost. The
 * boost value reaches BoostService through the bound serviceConnection on API 26 and up, and
 * through startService on older versions. The animating flag is shared by these steps, and
 * onDestroy clears it so no late callback opens the result screen.
 */
package com.lanrilor.equalizer.musicplayer.shortcut;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.lib.volume.boostcommon.CommonBoostAudio;
import com.lib.volume.boostcommon.PermissionVolume;
import com.lib.volume.boostcommon.dialog.CommonDialog;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils;
import com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative.NativeHomeSmall;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.ads.cp.NativeCPView;
import com.lanrilor.equalizer.musicplayer.base.BaseActivity;
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents;
import com.lanrilor.equalizer.musicplayer.helper.MyAnimatorListener;
import com.lanrilor.equalizer.musicplayer.helper.SystemBarTintManager;
import com.lanrilor.equalizer.musicplayer.music.equalizer.EqualizerActivity;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.service.BoostService;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;
import com.lanrilor.equalizer.musicplayer.utils.Utils;
import com.obroria.channelmanager.nativead.NativeAdView;

import java.lang.reflect.Field;

import kotlin.Unit;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

public class ShortcutActivity extends BaseActivity {
    public PermissionVolume permissionVolume;
    public MediaPlayer mediaPlayer;
    public BoostService boostService;
    /**
     * Set true as soon as a boost run starts and false only in onDestroy; onResume uses it to
     * avoid starting a second run, and the final animator's end listener uses it to skip the
     * result screen once the activity is being destroyed.
     */
    public boolean animating;
    public boolean bound = false; // Flag to track if the service is bound
    /**
     * Holds a boost value queued while the service is not bound; -1 means nothing is queued, and
     * onServiceConnected applies it only when it is above zero, so a queued value of 0 is never
     * sent.
     */
    public int pendingBoostValue = -1; // Track pending boost value
    public AnimatorSet animatorSet;
    public AnimationDrawable animationDrawable;
    public CommonDialog dialog;
    public Handler handler;
    /**
     * These three fields feed only the boost value chosen in applyVolumeBoost; as int fields they
     * start at 0.
     */
    public int volumeLevel;
    public int volumePercent;
    public int boostValueHigh;
    @BindView(R.id.layout_root)
    ViewGroup layoutRoot;
    @BindView(R.id.layout_anim)
    ViewGroup layoutAnim;
    @BindView(R.id.mRelativeLayout)
    ViewGroup mRelativeLayout;
    @BindView(R.id.boost_iv)
    ImageView mBoost;
    @BindView(R.id.boost_iv_btn)
    ImageView mViewBorder;
    @BindView(R.id.boost_light_iv)
    ImageView mBoostLight;
    @BindView(R.id.nativeAdViewShortcut)
    NativeAdView nativeAdView;
    @BindView(R.id.viewNativeCPShortCut)
    NativeCPView nativeCPView;
    @BindView(R.id.viewAds)
    FrameLayout viewAds;
    public NativeHomeSmall nativeHomeSmall = new NativeHomeSmall();

    /**
     * Wraps the base context with the locale helper's context and falls back to newBase when the
     * helper returns null.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            Context localeContext = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase);
            super.attachBaseContext(localeContext != null ? localeContext : newBase);
        }  catch (Exception e) {
            e.printStackTrace();
            // ContextWrapper throws if a base context is attached twice, so newBase is attached on
            // failure only when no base has been set yet.
            if (getBaseContext() == null)
                super.attachBaseContext(newBase);
        }
    }
    // ServiceConnection to bind to BoostService
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Cast the binder to our custom BoostBinder
            BoostService.BoostBinder binder = (BoostService.BoostBinder) service;
            // Get the BoostService instance from the binder
            boostService = binder.getService();
            // While this activity holds the binding, the service is asked to leave the foreground
            // state.
            boostService.stopForeground();
            bound = true;

            // If we have pending boost, execute it now that service is bound
            if (pendingBoostValue > 0) {
                // Covers a boost requested before binding finished; applyVolumeBoost stores the
                // value and rebinds, and it is applied here once the binder arrives.
                boostService.boostVolume(pendingBoostValue);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            bound = false;
            pendingBoostValue = -1; // Reset pending boost
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind to the BoostService
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Binding happens only on API 26 and up, which matches applyVolumeBoost, where older
            // versions start the service with an extra instead.
            Intent serviceIntent = new Intent(this, BoostService.class);
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }

        FireBaseLogEvents.getInstance().log("SHORTCUT_BOOST_SUCCESS");

        // Passing 0 for both animations turns off the window transition, so the shortcut opens
        // straight onto the boost animation.
        super.overridePendingTransition(0, 0);
        permissionVolume = new PermissionVolume(this);
        handler = new Handler();

        // Log the event when this activity is called
        appLogEvent.log("SHORTCUT_CALL_BOOST");

    }

    @Override
    public int onLayout() {
        return R.layout.activity_shortcut;
    }

    @Nullable
    @Override
    public Toolbar addToolbar() {
        return null;
    }

    @OnClick(R.id.activity_result_iv_back)
    public void doClose() {
        startActivity(MainActivity.class);
        finish();
    }

    @OnClick(R.id.activity_result_iv_home)
    public void clickHome() {
        // NEW_TASK with CLEAR_TOP brings an existing MainActivity to the front and removes any
        // activities above it instead of stacking a new copy.
        Intent intentHome = new Intent(this, MainActivity.class);
        intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intentHome);
        finish();
    }

    @OnClick(R.id.view_home_equalizer_bt_custom)
    public void clickCustomEqualizer() {
        startActivity(new Intent(this, EqualizerActivity.class));
        finish();
    }

    /**
     * Fallback that showNativeAd calls through a Kotlin function-type callback: it hides the ad
     * view and shows the cross-promotion view, and it returns Unit to fit that type.
     */
    private Unit showCpView() {
        nativeAdView.setVisibility(View.GONE);
        if (nativeCPView != null) {

            nativeCPView.setVisibility(View.VISIBLE);
            nativeCPView.showView(this, "cp_home");
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When returning from the settings screen, onActivityResult runs before onResume and may
        // already have started a run; the animating check then stops onResume from starting a
        // second one.
        if (!permissionVolume.isPolicyVolumeGranted()) {
            requestPolicyPermission();
            return;
        }

        if (animating) {
            return;
        }

        startBoost();
    }

    /**
     * The dialog is dismissed so its window does not outlive the activity. unbindService throws if
     * the connection is not registered, so it is wrapped in a try.
     */
    @Override
    public void onDestroy() {
        animating = false;
        // Drops a playBoostAnimation still waiting out its 500 ms delay, so it cannot run against
        // a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (animatorSet != null) {
            // Cancelling also fires the last animator's end listener, but animating was cleared
            // just above, so showResultLayout is not called.
            animatorSet.cancel();
        }
        if (dialog != null) {
            dialog.dismiss();
        }

        if (mediaPlayer != null) {
            // The congratulation sound created in onBoostFinished is released here; once released
            // the player cannot be reused.
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        try {
            unbindService(serviceConnection);
            bound = false;
            pendingBoostValue = -1; // Reset pending boost
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003 is the request code showDisturbDialog uses to open the settings screen; the boost
        // starts only if the policy is granted on return, and otherwise the activity stays idle
        // until onResume asks again.
        if (requestCode == 1003 && permissionVolume.isPolicyVolumeGranted()) {
            startBoost();
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(MainActivity.class);
        finish();
    }

    public final void requestPolicyPermission() {
        permissionVolume.showPolicyVolume(new PermissionVolume.DoShowDisturbSilent() {
            @Override
            public void openIntentSetting(Intent intentOpenSetting) {
                // Called when the permission has to be granted in system settings:
                // FloatingCenter's server-enabled function is switched off and an explanation
                // dialog is shown before settings open.
                FloatingCenter.get().setEnableFunctionFromServer(false);
                showDisturbDialog(intentOpenSetting);
            }

            @Override
            public void permissionGrant() {
                startBoost();
            }
        });
    }

    public final void showDisturbDialog(Intent intent) {
        // The dialog cannot be cancelled by tapping outside; OK opens settings for a result, and
        // Cancel closes this activity without boosting.
        dialog = new CommonDialog(this).setNegativeButton(true)
                .setCancelAbleDialog(false)
                .setTitle(getString(R.string.mode_dialog_disturb_title))
                .setDes(getString(R.string.mode_dialog_disturb_des))
                .setTextNegative(getString(android.R.string.cancel))
                .setTextPositive(getString(android.R.string.ok))
                .setOnClickListener(new CommonDialog.CommonOnDialogClick() {
                    @Override
                    public void onClick() {
                        try {
                            startActivityForResult(intent, 1003);
                            Utils.showToastGuideDialog(ShortcutActivity.this);
                        } catch (Exception e) {
                            // If no screen can handle the settings intent, the boost runs anyway
                            // without the permission.
                            startBoost();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void cancelClick() {
                        finish();
                    }
                });

        dialog.show(false);
    }

    public final void startBoost() {
        // The flag is set before the delayed post so that an onResume during the 500 ms wait does
        // not queue a second run.
        animating = true;

        centerAnimationLayout();

        animatorSet = new AnimatorSet();
        // The boost image's drawable must be an AnimationDrawable; any other drawable makes this
        // cast throw.
        animationDrawable = (AnimationDrawable) mBoost.getDrawable();

        handler.postDelayed(this::playBoostAnimation, 500);
    }

    private void playBoostAnimation() {
        animationDrawable.start();
        // Each grow animator scales from 0 through full size to 1.25 over 1000 ms; the shrink
        // animators below run the same values in reverse.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(mBoost, "scaleX", new float[]{0.0f, 1.0f, 1.25f});
        objectAnimator1.setDuration(1000);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mBoost, "scaleY", new float[]{0.0f, 1.0f, 1.25f});
        objectAnimator2.setDuration(1000);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(mViewBorder, "scaleX", new float[]{0.0f, 1.0f, 1.25f}).setDuration(1000);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(mViewBorder, "scaleY", new float[]{0.0f, 1.0f, 1.25f}).setDuration(1000);
        ObjectAnimator objectAnimator5 = ObjectAnimator.ofFloat(mBoostLight, "scaleX", new float[]{0.0f, 1.0f, 1.25f}).setDuration(1000);
        ObjectAnimator objectAnimator6 = ObjectAnimator.ofFloat(mBoostLight, "scaleY", new float[]{0.0f, 1.0f, 1.25f}).setDuration(1000);
        // The light spins 3600 degrees (10 turns) per 2000 ms and repeats once, so the spin lasts
        // 4000 ms and makes 20 turns.
        ObjectAnimator objectAnimator7 = ObjectAnimator.ofFloat(mBoostLight, "rotation", new float[]{0.0f, 3600.0f});
        objectAnimator7.setDuration(2000);
        objectAnimator7.setRepeatCount(1);
        objectAnimator7.setRepeatMode(ValueAnimator.RESTART);
        ObjectAnimator objectAnimator8 = ObjectAnimator.ofFloat(mBoost, "scaleX", new float[]{1.25f, 1.0f, 0.0f}).setDuration(1000);
        ObjectAnimator objectAnimator9 = ObjectAnimator.ofFloat(mBoost, "scaleY", new float[]{1.25f, 1.0f, 0.0f}).setDuration(1000);
        ObjectAnimator objectAnimator10 = ObjectAnimator.ofFloat(mBoostLight, "scaleX", new float[]{1.25f, 1.0f, 0.0f}).setDuration(1000);
        ObjectAnimator objectAnimator11 = ObjectAnimator.ofFloat(mBoostLight, "scaleY", new float[]{1.25f, 1.0f, 0.0f}).setDuration(1000);
        ObjectAnimator objectAnimator12 = ObjectAnimator.ofFloat(mViewBorder, "scaleX", new float[]{1.25f, 1.0f, 0.0f}).setDuration(1000);
        ObjectAnimator objectAnimator13 = ObjectAnimator.ofFloat(mViewBorder, "scaleY", new float[]{1.25f, 1.0f, 0.0f}).setDuration(1000);

        objectAnimator1.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The animation layout appears only when the grow phase begins, so nothing shows
                // during the 500 ms delay.
                layoutAnim.setVisibility(View.VISIBLE);
            }
        });

        objectAnimator13.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This is the last shrink animator, so its end marks the end of the whole run.
                if (animating) {
                    showResultLayout();
                }
            }
        });


        // The playTogether calls tie the six grow animators to animator 1 and the six shrink
        // animators to animator 8, and playSequentially orders 1, then 7, then 8; the resulting
        // timeline is grow from 0 to 1000 ms, spin from 1000 to 5000 ms, and shrink from 5000 to
        // 6000 ms.
        animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator5, objectAnimator6, objectAnimator3, objectAnimator4);
        animatorSet.playTogether(objectAnimator8, objectAnimator9, objectAnimator10, objectAnimator11, objectAnimator12, objectAnimator13);
        animatorSet.playSequentially(objectAnimator1, objectAnimator7, objectAnimator8);
        animatorSet.start();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // With on set to true the translucent-status bit is OR-ed into the window flags; with
        // false it is masked out, and all other flags stay as they were.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    public final void showResultLayout() {
        // The frame animation is null if the result screen is reached without startBoost having
        // run.
        if (animationDrawable != null) {
            animationDrawable.stop();
        }

        layoutAnim.setVisibility(View.GONE);
        layoutRoot.setVisibility(View.VISIBLE);
        // The ad view is shown first and then hidden again inside loadNativeAd when ads do not
        // apply.
        nativeAdView.setVisibility(View.VISIBLE);
        loadNativeAd();
        onBoostFinished();
    }

    public final void loadNativeAd() {
        // A native ad is requested only when the user has not purchased, the device is online and
        // the nt_short_cut placement is active; if any check fails, the ad view is hidden.
        if (!AppPreference.get(this).isPurchased() && DeviceUtil.isConnected(this)
                && AdsInventoryManager.get().getAdsPlacement("nt_short_cut").isActive()) {
            AdsHelperUtils.showNativeAd(nativeAdView, this, R.color.dark02, "YOUR_ADMOB_NATIVE_UNIT_ID", "YOUR_MAX_NATIVE_UNIT_ID", nativeHomeSmall, viewAds, "nt_short_cut", View.GONE, this::showCpView);
        }else {
            nativeAdView.setVisibility(View.GONE);
        }

    }

    public final void centerAnimationLayout() {
        // The launcher supplies the tapped shortcut icon's screen rectangle as source bounds;
        // without it, for example when launched from inside the app, the animation is simply
        // centred.
        Rect rect = getIntent().getSourceBounds();

        if (rect == null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutAnim.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mRelativeLayout.updateViewLayout(layoutAnim, layoutParams);
            return;
        }

        try {
            // The status bar height is read by reflection on the platform's internal dimension
            // class; any failure is only logged and positioning continues.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimens = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int statusBarHeightId = Integer.parseInt(field.get(dimens).toString());
            // Status bar height is looked up but not used
            getResources().getDimensionPixelSize(statusBarHeightId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Measuring with UNSPECIFIED specs gives the layout's natural size before it is laid out,
        // which the centring below needs.
        layoutAnim.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measureHeight = layoutAnim.getMeasuredHeight();
        int measureWidth = layoutAnim.getMeasuredWidth();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutAnim.getLayoutParams();

        // The layout is centred on the icon; for example, with an icon left of 100, width 200 and
        // a measured width of 120, the margin is 100 + 100 - 60 = 140, and the top margin is
        // worked out the same way.
        int start = rect.left + rect.width() / 2 - measureWidth / 2;
        int top = rect.top + rect.height() / 2 - measureHeight / 2;

        layoutParams.leftMargin = start;
        // A translucent status bar lets window content start at the top of the screen, the same
        // origin as the source-bounds coordinates the margins come from.
        setTranslucentStatus(true);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.transparent); //通知栏所需颜色
        layoutParams.topMargin = top;

        mRelativeLayout.updateViewLayout(layoutAnim, layoutParams);
    }


    public final void onBoostFinished() {
        // Marks that the first boost has happened, raises every audio channel to its maximum, and
        // then applies the service-side boost.
        AppPreference.get(this).setFirstTime(false);
        CommonBoostAudio.activeAllChannelMaxVolume();
        applyVolumeBoost();

        try {
            // MediaPlayer.create returns null when the sound cannot be prepared; the catch absorbs
            // the resulting exception, so a missing sound never stops the boost.
            mediaPlayer = MediaPlayer.create(this, R.raw.congrats);
            mediaPlayer.start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Apply volume boost using BoostService
     */
    public final void applyVolumeBoost() {
        try {
            // When volumePercent is above 50 the boost is boostValueHigh; otherwise it is half of
            // volumeLevel using integer division, so a level of 15 gives 7.
            int boostValue = (volumePercent > 50) ? boostValueHigh : (volumeLevel / 2);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // For Android O and above, use bound service
                if (bound && boostService != null) {
                    // Service is already bound, boost directly
                    boostService.boostVolume(boostValue);
                } else {
                    // Service is not bound yet, rebind and queue the boost
                    pendingBoostValue = boostValue; // Save the value to apply after binding
                    Intent serviceIntent = new Intent(this, BoostService.class);
                    // Rebinding with BIND_AUTO_CREATE makes onServiceConnected apply the queued
                    // value once the connection is made.
                    bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                }
            } else {
                // For older Android versions, use regular startService without foreground requirement
                Intent serviceIntent = new Intent(this, BoostService.class);
                // On older versions the value travels as the "value_change" extra, and each call
                // starts the service again with the new value.
                serviceIntent.putExtra("value_change", boostValue);
                serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startService(serviceIntent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
