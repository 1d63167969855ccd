/*
 * Receives Firebase Cloud Messaging events. It saves each new token through AppPreference and
 * subscribes with it, and it uses the base class's FCM_TOPIC. Its intents open SplashActivity, and
 * isFromMusic chooses between a music variant (switch flag and link) and an app variant (target
 * under FCM_TARGET).
 */
package com.lanrilor.equalizer.musicplayer.service.firebasefcm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.lanrilor.equalizer.musicplayer.other.SplashActivity;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;

public class VolumeMessageService extends BaseServiceMessageFCM {

    /**
     * These keys match the literal extras that ServiceMessageMusicOnline puts on its intents.
     */
    public static final String INTENT_SWITCH_MUSIC = "intent_switch_music";
    public static final String INTENT_LINK_MUSIC = "intent_link_music";

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Saved outside the try, so the token is stored even if subscribing fails.
        AppPreference.get(this).setFCMToken(token);
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public String FCMTopic() {
        return FCM_TOPIC;
    }

    @Override
    public Intent getIntent(Context context, String target, boolean isFromMusic) {
        // true gives the online-music intent and false gives the plain app intent; both open
        // SplashActivity.
        return isFromMusic ? intentApiOnline(context, target) : intentApp(context, target);
    }

    public final Intent intentApiOnline(Context context, String target) {
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK lets this intent start an activity from a non-activity context such as this
        // service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(INTENT_SWITCH_MUSIC, true);
        // A null or empty target adds no link extra, but the switch flag is always set.
        if (!TextUtils.isEmpty(target)) {
            intent.putExtra(INTENT_LINK_MUSIC, target);
        }
        return intent;
    }

    public final Intent intentApp(Context context, String target) {
        Intent intent = new Intent(context, SplashActivity.class);
        // SINGLE_TOP only, with no switch flag; an existing top SplashActivity receives the extras
        // through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!TextUtils.isEmpty(target)) {
            // FCM_TARGET is the base class's key, not INTENT_LINK_MUSIC, so the two variants
            // deliver the target under different keys.
            intent.putExtra(FCM_TARGET, target);
        }
        return intent;
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
