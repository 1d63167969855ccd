/*
 * Stateless helpers. One formats a number to at most one decimal in the device locale; convertToHz
 * builds on it to make a frequency label. Another checks whether a given Service class is among
 * the running services.
 */
package com.elralio.volumeboost.modern.helper;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class Utils {


    public static String convertDoubleToStringWithOneDecimal(double value) {
        // The pattern #.# keeps at most one decimal and drops a trailing zero, so 2.0 gives 2 and
        // 2.46 gives 2.5.
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.getDefault()));
        return decimalFormat.format(value);
    }

    public static boolean isServiceRunning(Context context, Class<? extends Service> serviceClass) {
        boolean serviceRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for every running service the platform reports and matches on class name. The loop
        // stops at the first hit, and an empty list yields false.
        List<ActivityManager.RunningServiceInfo> runningServiceInfoList = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo serviceInfo:runningServiceInfoList) {
            if (serviceClass.getName().equals(serviceInfo.service.getClassName())) {
                serviceRunning = true;
                break;
            }
        }
        return serviceRunning;
    }

    public static String convertToHz(Context context, int frequency){
        String hz = "";
        // Below one million the value is divided by 1000 and gets the suffix hz; from one million
        // up it is divided by 1,000,000 and gets khz. For example, 60000 gives 60hz and 14000000
        // gives 14khz.
        if(frequency < 1000000) {
            hz = convertDoubleToStringWithOneDecimal(frequency / (double) 1000) + "hz";
        }
        else{
            hz = convertDoubleToStringWithOneDecimal( frequency/(double) 1000000) + "khz";
        }
        return hz;
    }
}
