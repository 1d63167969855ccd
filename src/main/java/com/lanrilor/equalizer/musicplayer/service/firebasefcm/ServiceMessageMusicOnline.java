/*
 * Receives Firebase Cloud Messaging events for the online-music topic. It stores each new token in
 * AdsConfigPreferences and subscribes with it. It builds an intent that opens MainActivity with
 * the music-switch flag and an optional link, and passes incoming messages straight to the base
 * class.
 */
package com.lanrilor.equalizer.musicplayer.service.firebasefcm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsConfigPreferences;

public class ServiceMessageMusicOnline extends BaseServiceMessageFCM {

    public static final String FCM_TOPIC_MUSIC = "fcm_flashalert_music_online";

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        try {
            // The token is saved under "key_fcm_id" before subscribing, so it stays stored even if
            // the subscribe call throws.
            AdsConfigPreferences.getInstance(MainApplication.instance).put("key_fcm_id", token);
            FirebaseMessaging.getInstance().subscribeToTopic(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public String FCMTopic() {
        return FCM_TOPIC_MUSIC;
    }

    @Override
    public Intent getIntent(Context context, String target, boolean isFromMusic) {
        Intent intent = new Intent(context, MainActivity.class);
        // SINGLE_TOP reuses MainActivity when it is already on top, and that instance gets the
        // extras through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // isFromMusic is not consulted here, so every intent carries the switch flag.
        intent.putExtra("intent_switch_music", true);
        // A null or empty target adds no link extra.
        if (!TextUtils.isEmpty(target)) {
            intent.putExtra("intent_link_music", target);
        }
        return intent;
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
