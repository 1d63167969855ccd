/*
 * Turns period strings such as "P7D" into a count and a Period, then into localized text.
 * fromRawPeriodToPerfect parses the string, fromSubscriptionPeriodToPerfect picks a plural
 * resource for the Period and formats the count into it, and fromFreeTrialPeriodToPerfect wraps
 * that text in trial title and description strings. A null Period yields empty text at each step.
 */
package com.lanrilor.equalizer.musicplayer.purchase.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.lanrilor.equalizer.musicplayer.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductUtils {

    /**
     * Returns {title, description}: e.g. unit 7, DAY and a price string give free_trial filled
     * with the 7-day plural text and billing_trial_des filled with the price; a null period gives
     * two empty strings.
     */
    public static String[] fromFreeTrialPeriodToPerfect(Context context, int unit, Period period, String price) {
        if (period == null) {
            return new String[]{"", ""};
        } else {
            return new String[]{context.getString(R.string.free_trial,
                    fromSubscriptionPeriodToPerfect(context, unit, period)), context.getString(R.string.billing_trial_des, price)};
        }
    }

    /**
     * unit both selects the plural form and fills the placeholder, e.g. unit 1 with MONTH picks
     * the singular form of R.plurals.month and inserts 1.
     */
    public static String fromSubscriptionPeriodToPerfect(Context context, int unit, Period period) {
        if (period == null) {
            return "";
        } else
            switch (period) {
                case DAY: {
                    return context.getResources().getQuantityString(R.plurals.day, unit, unit);
                }
                case WEEK: {
                    return context.getResources().getQuantityString(R.plurals.week, unit, unit);
                }
                case MONTH: {
                    return context.getResources().getQuantityString(R.plurals.month, unit, unit);
                }
                case YEAR: {
                    return context.getResources().getQuantityString(R.plurals.year, unit, unit);
                }
                default: {
                    return "";
                }
            }
    }


    public static Pair<Integer, Period> fromRawPeriodToPerfect(String period) {
        // The pattern is not anchored and only the first match is used, so "P1Y2M" yields (1,
        // YEAR).
        Pattern pattern = Pattern.compile("(P)([0-9]+)([DMYW])");
        Matcher matcher = pattern.matcher(period);
        // If find fails, group throws an IllegalStateException that the catch below swallows, so
        // the result is (0, null); a count too large for int, e.g. "P99999999999D", likewise gives
        // (0, null).
        matcher.find();
        Integer integer = 0;
        Period subscription;
        subscription = null;
        try {
            integer = Integer.parseInt(matcher.group(2));
            String s1 = matcher.group(3);
            if (TextUtils.equals("D", s1)) {
                subscription = Period.DAY;
            } else if (TextUtils.equals("W", s1)) {
                subscription = Period.WEEK;
            } else if (TextUtils.equals("M", s1)) {
                subscription = Period.MONTH;
            } else if (TextUtils.equals("Y", s1)) {
                subscription = Period.YEAR;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(integer, subscription);
    }
}
