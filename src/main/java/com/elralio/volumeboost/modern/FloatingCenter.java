/*
 * Keeps one process-wide FloatingCenter that stores the floating-control settings in FloatingPref
 * and starts ChangeVolumeService. init must run before get, which throws otherwise. Each getter
 * and setter maps to a fixed string key with a fixed default, and the two listener fields simply
 * hold callbacks for other code to read back. The start methods check overlay permission and the
 * timestamp stored under "ft_time_enable", write the current time back under that key, and then
 * send ACTION_START_FLOATING to the service.
 */
package com.elralio.volumeboost.modern;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.elralio.volumeboost.modern.helper.FloatingPref;
import com.elralio.volumeboost.modern.helper.OnEqualizerClickListener;
import com.elralio.volumeboost.modern.helper.OnSeekBarBoostChangeListener;
import com.elralio.volumeboost.modern.service.ChangeVolumeService;
import com.elralio.volumeboost.modern.service.ServiceUtils;
import com.lib.volume.boostcommon.utils.LogUtil;

import java.lang.ref.WeakReference;

public class FloatingCenter {

    /**
     * Assigned only by init and never cleared, so after the first init every get returns the same
     * object.
     */
    public static FloatingCenter instance;

    /**
     * Held weakly, so the singleton does not by itself keep the first context passed to init from
     * being collected.
     */
    public WeakReference<Context> contextRef;
    public FloatingPref pref;
    public OnSeekBarBoostChangeListener boostListener;

    public OnEqualizerClickListener equalizerListener;


    public FloatingCenter(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.pref = FloatingPref.get(context);
    }

    public static void init(Context context) {
        // Locking on the class makes concurrent first calls create only one instance. Later calls
        // with a different context are ignored, and the first context's pref stays in use.
        synchronized (FloatingCenter.class) {
            if (instance == null) {
                instance = new FloatingCenter(context);
            }
        }
    }

    /**
     * Fails fast with NullPointerException when init has not run yet, instead of returning null.
     */
    public static FloatingCenter get() {
        if (instance == null) {
            throw new NullPointerException("Floating Center instance is null");
        }
        return instance;
    }


    public boolean isEnableModeFunction() {
        return pref.getBoolean("ft_key_enable_mode", Boolean.FALSE);
    }


    public void setEnableModeFunction(boolean enableModeFunction) {
        this.pref.putBoolean("ft_key_enable_mode", enableModeFunction);
    }


    public boolean isAcceptPolicy() {
        return pref.getBoolean("ft_key_access_policy", Boolean.FALSE);
    }


    public void setAcceptPolicy(boolean acceptPolicy) {
        this.pref.putBoolean("ft_key_access_policy", acceptPolicy);
    }


    public boolean isEnableFunctionFromServer() {
        return pref.getBoolean("ft_key_enable_service", Boolean.FALSE);
    }


    public void setEnableFunctionFromServer(boolean enableFunction) {
        this.pref.putBoolean("ft_key_enable_service", enableFunction);
    }


    public boolean isEnableNotifyChangeVolume() {
        // Unlike the other flags, this one defaults to true, so notifications are on until they
        // are explicitly turned off.
        return pref.getBoolean("ft_key_enable_notify", Boolean.TRUE);
    }


    public void setEnableNotifyChangeVolume(boolean enableNotify) {
        this.pref.putBoolean("ft_key_enable_notify", enableNotify);
    }


    public void setOnSeekBarBoostListener(OnSeekBarBoostChangeListener seekBarListener) {
        this.boostListener = seekBarListener;
    }

    public OnSeekBarBoostChangeListener getListener() {
        return boostListener;
    }

    /**
     * Before API 23, overlay permission is granted at install time, so this returns true without
     * asking Settings.
     */
    public boolean isGrantPermissionOnDraw(Context context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return true;
        } else {
            return Settings.canDrawOverlays(context);
        }
    }


    /**
     * Opens the overlay-permission screen for this package only on API 23 and later, and only
     * while the permission is missing. The outcome returns to the activity's result callback under
     * reqCode. Any exception, such as no activity handling the intent, is printed and swallowed.
     */
    public void showSettingPermission(Activity activity, int reqCode) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(activity)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, reqCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same check and screen as above, but started without a request code, so no result is
     * delivered back.
     */
    public void showSettingPermission(Context activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(activity)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnEqualizerClickListener(OnEqualizerClickListener listener) {
        this.equalizerListener = listener;
    }

    public OnEqualizerClickListener getEqualizerListener() {
        return equalizerListener;
    }


    /**
     * Shares its key with getStateFloatingOff, and the start methods read it as a millisecond
     * timestamp. A stored value from 0 up to now allows a start, while a negative value or a
     * future time blocks starting.
     */
    public void setStateFloatingButton(long state) {
        this.pref.putLong("ft_time_enable", state);
    }


    public long getStateFloatingOff() {
        return pref.getLong("ft_time_enable", 0L);
    }


    public void setAudioSessionId(int id) {
        this.pref.putInt("ft_audio_session_id", id);
    }

    /*
    To change boost and volume
     */

    public int getValueBoost() {
        // Defaults to 50 when nothing is stored; the maximum below defaults to 5000.
        return pref.getInt("ft_value_boost", 50);
    }


    public void setValueBoost(int valueBoost) {
        this.pref.putInt("ft_value_boost", valueBoost);
    }


    public int getAudioSessionId() {
        return pref.getInt("ft_audio_session_id", 0);
    }


    public int getMaxValueBoost() {
        return pref.getInt("ft_max_value_boost", 5000);
    }


    public void setMaxValueBoost(int maxValueBoost) {
        this.pref.putInt("ft_max_value_boost", maxValueBoost);
    }

    /*
    To open application
     */

    public int getValueOpenApp() {
        return pref.getInt("ft_count_open_app", 0);
    }


    public void setValueOpenApp(int valueOpenApp) {
        this.pref.putInt("ft_count_open_app", valueOpenApp);
    }


    public void startForegroundServiceChangeVolume(Context context) {
        try {
            long timeEnable = getStateFloatingOff();
            LogUtil.m("start service from application " + timeEnable);
            LogUtil.m("start service from application " + (timeEnable < 0));
            // Four conditions must all hold: API 23 or later, overlay permission granted, and a
            // stored time between 0 and now. With the default 0, the first call passes the check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isGrantPermissionOnDraw(context) && timeEnable <= System.currentTimeMillis() && timeEnable >= 0) {
                // Writes the current time through a fresh FloatingPref lookup rather than the pref
                // field, before the service starts.
                FloatingPref.get(context).putLong("ft_time_enable", System.currentTimeMillis());
                Intent intent = new Intent(context, ChangeVolumeService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(ChangeVolumeService.ACTION_START_FLOATING);
                ContextCompat.startForegroundService(context, intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void startServiceChangeVolume(Context context) {
        try {
            long timeEnable = getStateFloatingOff();
            int versionSDK = Build.VERSION.SDK_INT;
            // Because this requires API 23, the startService branch below only runs on API 23 to
            // 25.
            if (versionSDK >= Build.VERSION_CODES.M && isGrantPermissionOnDraw(context) && timeEnable <= System.currentTimeMillis() && timeEnable >= 0) {
                FloatingPref.get(context).putLong("ft_time_enable", System.currentTimeMillis());
                Intent intent = new Intent(context, ChangeVolumeService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(ChangeVolumeService.ACTION_START_FLOATING);
                // On API 26 and later, the foreground start is posted to the main looper rather
                // than run on the calling thread.
                if (versionSDK >= Build.VERSION_CODES.O) {
                    new Handler(Looper.getMainLooper())
                            .post(() -> FloatingCenter.startForegroundService(context, intent));
                } else {
                    context.startService(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }


    public void resetChangeVolumeService(Context context) {
        LogUtil.m("======resetChangeVolumeService");
        // Hands rescheduling to ServiceUtils with the fixed arguments 108 and 60000L and does
        // nothing else here.
        ServiceUtils.startAlarmAndJobService(context, 108, 60000L);
    }
}
