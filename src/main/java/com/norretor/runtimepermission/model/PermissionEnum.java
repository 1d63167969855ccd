package com.norretor.runtimepermission.model;

import android.Manifest;
import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.norretor.runtimepermission.R;

/**
 * Title, description and icon of each manifest permission the landing page and the setting dialog
 * name. Permissions of one group share a title, so they show as one row when gathered. Special
 * permissions are granted on a settings screen instead of the runtime request.
 */
public enum PermissionEnum {
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO, R.string.rtp_permission_microphone, R.string.rtp_permission_microphone_des),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.rtp_permission_storage, R.string.rtp_permission_storage_des),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.rtp_permission_storage, R.string.rtp_permission_storage_des),
    READ_MEDIA_AUDIO("android.permission.READ_MEDIA_AUDIO", R.string.rtp_permission_storage, R.string.rtp_permission_storage_des),
    POST_NOTIFICATIONS("android.permission.POST_NOTIFICATIONS", R.string.rtp_permission_notification, R.string.rtp_permission_notification_des),
    BLUETOOTH_CONNECT("android.permission.BLUETOOTH_CONNECT", R.string.rtp_permission_nearby, R.string.rtp_permission_nearby_des),
    BLUETOOTH_SCAN("android.permission.BLUETOOTH_SCAN", R.string.rtp_permission_nearby, R.string.rtp_permission_nearby_des),
    SYSTEM_ALERT_WINDOW(Manifest.permission.SYSTEM_ALERT_WINDOW, R.string.rtp_permission_overlay, R.string.rtp_permission_overlay_des),
    WRITE_SETTINGS(Manifest.permission.WRITE_SETTINGS, R.string.rtp_permission_write_settings, R.string.rtp_permission_write_settings_des),
    BIND_NOTIFICATION_LISTENER_SERVICE(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, R.string.rtp_permission_notification_access, R.string.rtp_permission_notification_access_des),
    PACKAGE_USAGE_STATS(Manifest.permission.PACKAGE_USAGE_STATS, R.string.rtp_permission_usage, R.string.rtp_permission_usage_des),
    /**
     * Any permission not listed above: a runtime permission under a generic title.
     */
    OTHER("", R.string.rtp_permission_other, R.string.rtp_permission_other_des);

    private final String permission;
    @StringRes
    private final int title;
    @StringRes
    private final int description;

    PermissionEnum(String permission, @StringRes int title, @StringRes int description) {
        this.permission = permission;
        this.title = title;
        this.description = description;
    }

    /**
     * The entry of a manifest permission name; OTHER when it is not listed.
     */
    public static PermissionEnum getPermission(String manifestPermission) {
        for (PermissionEnum value : values()) {
            if (value.permission.equals(manifestPermission)) {
                return value;
            }
        }
        return OTHER;
    }

    public String getTitle(Context context) {
        return context.getString(title);
    }

    public String getDescription(Context context) {
        return context.getString(description);
    }

    @DrawableRes
    public int getIcon() {
        return R.drawable.rtp_ic_permission;
    }

    public boolean isSpecialPermission() {
        return SpecialPermission.getPermission(permission) != null;
    }
}
