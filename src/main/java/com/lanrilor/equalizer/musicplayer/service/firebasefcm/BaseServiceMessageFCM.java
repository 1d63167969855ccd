package com.lanrilor.equalizer.musicplayer.service.firebasefcm;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.other.SplashActivity;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.service.NotifyModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Shows a notification for each FCM data message unless the user has purchased. Subclasses supply
 * the topic and the tap Intent.
 */
public abstract class BaseServiceMessageFCM extends FirebaseMessagingService {

    /**
     * FCM_TOPIC is a topic name and FCM_GROUP_NOTIFY a notification group. The other constants are
     * keys of the FCM data map.
     */
    public static final String FCM_TOPIC = "fcm_vbooster";
    public static final String FCM_TARGET = "target";
    public static final String FCM_GROUP_NOTIFY = "VBoosterNotification";
    public static final String FCM_TITLE = "title";
    public static final String FCM_BODY = "body";
    public static final String FCM_LIST_CONTENT = "listContent";
    public static final String FCM_IS_PIN = "isPin";
    public static final String FCM_IS_FROM_MUSIC = "isFromMusic";

    public NotificationManager notificationManager;

    @NonNull
    public abstract String FCMTopic();

    public BaseServiceMessageFCM() {
    }

    public static boolean isNotifyPermissionGranted(Context context) {
        // Below API 33 posting notifications needs no runtime permission, so it counts as granted.
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    public static void checkNotifyPermission(Activity activity) {
        // Subscription happens whether or not the permission is granted.
        FirebaseMessaging.getInstance().subscribeToTopic(FCM_TOPIC);
        if (!isNotifyPermissionGranted(activity)) {
            requestNotifyPermission(activity);
        }
    }

    public static void requestNotifyPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= 33) {
            // 2342 comes back as the request code in the activity's permission result.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2342);
        }
    }

    public static void subscribeToTopic(List<String> listTopic) {
        for (String topic : listTopic) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }

    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage objectReceive) {
        super.onMessageReceived(objectReceive);
        // Assigned before the purchase check and before showNotification, because channel creation
        // and posting read this field.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (AppPreference.get(this).isPurchased()) return;
        showNotification(objectReceive.getData());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Runs on every token refresh, so the subclass topic subscription is renewed.
        FirebaseMessaging.getInstance().subscribeToTopic(FCMTopic());
    }

    public final void showNotification(Map<String, String> data) {
        Notification notification = provideLocationNotification(this, data);
        if (notificationManager != null) {
            boolean isPinNotification = false;
            try {
                // parseBoolean gives false for null or for any text other than "true" in any case.
                isPinNotification = Boolean.parseBoolean(data.get(FCM_IS_PIN));
            } catch (Exception e) {
                isPinNotification = false;
            }
            // Fixed ids mean a new pinned message replaces the last pinned one, and other messages
            // replace each other. At most two are shown.
            int idNotification = (isPinNotification) ? 8888 : 6688;
            notificationManager.notify(idNotification, notification);
        }
    }

    /**
     * Returns null when listContent is not valid JSON. With a listContent array, one entry picked
     * at random overrides title, body, target and isFromMusic; e.g. 3 entries give nextInt(3),
     * index 0 to 2. A null entry keeps the top-level values. The ongoing flag always comes from
     * the top-level isPin.
     */
    public Notification provideLocationNotification(Context context, Map<String, String> data) {
        try {
            String channelId = createHighChannel(this);
            String target = data.get(FCM_TARGET);
            String title = data.get(FCM_TITLE);
            String body = data.get(FCM_BODY);
            String jsonListContent = data.get(FCM_LIST_CONTENT);
            List<NotifyModel> listNotify = new ArrayList<>();
            boolean isFromMusic = Boolean.parseBoolean(data.get(FCM_IS_FROM_MUSIC));
            if (!TextUtils.isEmpty(jsonListContent)) {
                Gson gson = new Gson();
                listNotify = gson.fromJson(jsonListContent, new TypeToken<List<NotifyModel>>() {
                }.getType());
            }
            if (!listNotify.isEmpty()) {
                NotifyModel notifyModel = listNotify.get(new Random().nextInt(listNotify.size()));
                if (notifyModel != null) {
                    title = notifyModel.title;
                    body = notifyModel.body;
                    target = notifyModel.target;
                    isFromMusic = notifyModel.isFromMusic;
                }
            }
            Drawable appIcon = ContextCompat.getDrawable(this, R.mipmap.ic_launcher);
            Notification notification = new NotificationCompat.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setLargeIcon(drawableToBitmap(appIcon))
                    .setSmallIcon(R.drawable.floating_ic_notify_service_volume)
                    .setAutoCancel(true)
                    .setGroup(FCM_GROUP_NOTIFY)
                    .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                    .setOngoing(Boolean.parseBoolean(data.get(FCM_IS_PIN)))
                    .setContentIntent(getPendingIntent(context, target, isFromMusic))
                    .build();

            return notification;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public String createHighChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            // The id is "C" plus the app name, e.g. "CBooster" for app name "Booster". Once
            // created, the channel is reused as is, so later changes to these settings do not
            // reach an existing channel.
            String NOTIFICATION_CHANNEL_ID = 'C' + context.getString(R.string.app_name);
            if (isChannelAbsent(NOTIFICATION_CHANNEL_ID)) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{500, 500, 500, 500});
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            return NOTIFICATION_CHANNEL_ID;
        }
        // Below API 26 NotificationCompat ignores the channel id.
        return "";
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final boolean isChannelAbsent(String channelID) {
        // Without a manager it reports the channel as present, so no channel is created.
        if (notificationManager == null) return false;
        NotificationChannel channel = notificationManager.getNotificationChannel(channelID);
        return channel == null;
    }


    public PendingIntent getPendingIntent(Context context, String target, boolean isFromMusic) {
        // From API 31 a PendingIntent must state its mutability, hence FLAG_IMMUTABLE above 30.
        int flagPending = (Build.VERSION.SDK_INT > 30) ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        // The constant request code 350 with FLAG_UPDATE_CURRENT makes notifications whose Intents
        // differ only in extras share one PendingIntent. The newest extras then apply to all of
        // them.
        return TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(getIntent(context, target, isFromMusic))
                .getPendingIntent(350, flagPending);

    }

    /**
     * Default tap target that subclasses override. The extra is set only for a non-empty target.
     */
    public Intent getIntent(Context context, String target, boolean isFromMusic) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!TextUtils.isEmpty(target)) {
            intent.putExtra(FCM_TARGET, target);
        }
        return intent;
    }

    /**
     * Returns null on any failure, which leaves the notification without a large icon.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        try {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() != null) {
                    return bitmapDrawable.getBitmap();
                }
            }

            Bitmap bitmap;
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap
                // will be created of 1x1 pixel
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

}
