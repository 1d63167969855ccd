/*
 * Base listener for landing page clicks whose callbacks do nothing until overridden, plus a
 * once-a-day gate that keeps the last shown date in PermissionPrefManager under
 * "k_time_show_dialog".
 */
package com.norretor.runtimepermission.landingpage;

import com.norretor.runtimepermission.pref.PermissionPrefManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class LandingPageListener {

    public void onEnableButtonClicked() {
    }

    public void onCloseButtonClicked() {

    }

    // Returns true only the first time it is called on a given day.
    public boolean isTimeShowDialog() {
        // Today is formatted as MMddyyyy and compared with the stored string; any difference
        // stores today and returns true, so a second call on the same day returns false.
        Date innerToday = Calendar.getInstance().getTime();
        String date = formatDate(innerToday);
        String datePreference = PermissionPrefManager.getString("k_time_show_dialog", "");
        if (!date.equalsIgnoreCase(datePreference)) {
            putTimeShowDialog(date);
            return true;
        } else {
            return false;
        }
    }

    public final String formatDate(Date date) {
        // Locale.US keeps the digits and format the same whatever the device locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddyyyy", Locale.US);
        return dateFormat.format(date);
    }

    public void putTimeShowDialog(String date) {
        PermissionPrefManager.putString("k_time_show_dialog", date);
    }
}
