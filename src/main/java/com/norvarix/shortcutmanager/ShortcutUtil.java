/*
 * Creates, removes and disables launcher shortcuts that open a given activity class.
 * createShortcut is the entry point: it first broadcasts a legacy uninstall for the same name and
 * target intent, builds the launch intent with createShortcutIntent, then calls installShortcut.
 * On Android 8 (API 26) and above installShortcut asks ShortcutManager to pin the shortcut, and
 * below that it sends the legacy install broadcast. Pinned shortcuts are matched by id, so the
 * same shortcutId must be passed when disabling one later.
 */
package com.norvarix.shortcutmanager;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public class ShortcutUtil {

    public static void disableShortcuts(@NonNull Context context , @NonNull String shortcutId){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            final ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            // Without a ShortcutManager service nothing is disabled.
            if(shortcutManager == null) return;

            List<ShortcutInfo> shortcutInfoList = shortcutManager.getPinnedShortcuts();
            for(int i=0;i<shortcutInfoList.size();i++){
                ShortcutInfo info = shortcutInfoList.get(i);
                // Only the first pinned shortcut whose id matches is disabled, with "<id> disable"
                // as its disabled message; an id that matches nothing does nothing.
                if(info.getId().equals(shortcutId)){
                    shortcutManager.disableShortcuts(Collections.singletonList(info.getId()) , shortcutId + " disable");
                    return;
                }
            }
        }
    }

    /*
     *  install Shortcut
     */
    public static void installShortcut(Context context, String name, int iconId, boolean excludeFromRecent, Intent intent, String shortcutId){
        // install custom shorcut for android8+ system
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // get shortcut manager
            final ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if(shortcutManager == null) return;

            // check for duplicate shortcut
            List<ShortcutInfo> shortcutInfoList = shortcutManager.getPinnedShortcuts();
            // An id that is already pinned ends the call, so a second request with the same id
            // asks for nothing.
            for(int i=0;i<shortcutInfoList.size();i++){
                ShortcutInfo info = shortcutInfoList.get(i);
                if(info.getId().equals(shortcutId)){
                    return;
                }
            }

            // check 'pin shortcut' is supported
            if (shortcutManager.isRequestPinShortcutSupported()) {
                // pinned shortcut
                ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(context, shortcutId)
                        .setIcon(Icon.createWithResource(context, iconId))
                        .setShortLabel(name)
                        .setIntent(intent)
                        .build();
                // The request is made only when the launcher supports pinning; the PendingIntent
                // wraps createShortcutResultIntent as an immutable broadcast with request code 0,
                // delivered once the shortcut is pinned. excludeFromRecent is not applied on this
                // path.
                shortcutManager.requestPinShortcut(pinShortcutInfo, PendingIntent.getBroadcast(context, 0, shortcutManager.createShortcutResultIntent(pinShortcutInfo), PendingIntent.FLAG_IMMUTABLE).getIntentSender());
            }
        }
        // install custom shorcut for systems below android8
        else {
            // create shortcut intent
            Intent addShortcutIntent = new Intent();
            // Below Android 8 the target intent, name and icon resource travel as extras of the
            // legacy INSTALL_SHORTCUT broadcast set further down.
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
            // create icon resource
            Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(context, iconId);
            // set icon resource
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
            // prevent shortcut duplicate
            addShortcutIntent.putExtra("duplicate", false);
            // These flags go on the launch intent carried as an extra, not on the broadcast
            // itself.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            // exclude from recent
            if(excludeFromRecent){
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            }
            // set action
            addShortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            // send broadcast
            context.sendBroadcast(addShortcutIntent);
        }
    }
    
    /*
     *  send Uninstall Broadcast
     */
    public static void sendUninstallBroadcast(Context context, String name, Intent intent){
        // create shortcut intent
        Intent addShortcutIntent = new Intent();
        // Sent on every API level; the name and target intent identify which legacy shortcut to
        // remove.
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);

        // set action and send broadcast
        addShortcutIntent.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
        context.sendBroadcast(addShortcutIntent);
    }

    /*
     *  create Shortcut
     */
    public static void createShortcut(Context context, String name, Class<?> clazz, int iconId, String shortcutId) {
        createShortcut(context, name, clazz, "", iconId, shortcutId);
    }
    public static void createShortcut(Context context, String name, Class<?> clazz, String action, int iconId, String shortcutId) {
        // Defaults excludeFromRecent to true; the shorter overload above also defaults action to
        // "".
        createShortcut(context, name, clazz, action, iconId, true , shortcutId);
    }
    public static void createShortcut(Context context, String name, Class<?> clazz, String action, int iconId, boolean excludeFromRecent , String shortcutId) {
        // The uninstall broadcast goes first, then the install; any exception from either step is
        // printed and swallowed.
        try {
            // remove shortcut
            uninstallShortcut(context, name, clazz, action);

            // add shortcut
            installShortcut(context, name, iconId, excludeFromRecent, createShortcutIntent(context, clazz, action), shortcutId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     *  create Shortcut Intent
     */
    public static Intent createShortcutIntent(Context context, Class<?> clazz, String action) {
        Intent launcherIntent = new Intent();
        // setFlags replaces any earlier flags; NEW_TASK lets the activity start from the launcher,
        // outside the app's existing tasks.
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcherIntent.setClass(context, clazz);
        // The short overloads pass "", so the action is set to an empty string rather than left
        // null.
        launcherIntent.setAction(action);
        launcherIntent.addCategory(Intent.CATEGORY_DEFAULT);
        return launcherIntent;
    }

    /*
     *  uninstall Shortcut
     */
    public static void uninstallShortcut(Context context, String name, Class<?> clazz, String action) {
        try {
            // send remove broadcast
            sendUninstallBroadcast(context, name, createShortcutIntent(context, clazz, action));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
