/*
 * Reports whether FloatingControlService is running in the foreground by scanning
 * ActivityManager's running services.
 */
package com.lanrilor.equalizer.musicplayer.utils

import android.app.ActivityManager
import android.content.Context
import com.lanrilor.equalizer.musicplayer.service.FloatingControlService

fun isServiceRunning(context: Context): Boolean {
    // This returns false when the system service is unavailable.
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return  false
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        // A matching service that is not in the foreground is not counted.
        if (FloatingControlService::class.java.name == service.service.className && service.foreground) {
            return  true
        }
    }
    return false
}
