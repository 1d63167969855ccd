/*
 * Wraps the private ads_preferences file in one process-wide instance, which getInstance creates
 * on first call. Each setter writes with apply, so reads return the new value at once while the
 * disk write happens in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores what AdsController keeps between launches: the install referrer's utm source and, per
 * placement, the time its interstitial was last shown.
 */
public class AdsPreferences {

    public static AdsPreferences instance;

    public SharedPreferences preferences;

    public AdsPreferences(Context context) {
        preferences = context.getSharedPreferences("ads_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized AdsPreferences getInstance(Context context) {
        if (instance == null) {
            // Keeping only the application context means the instance never holds on to an
            // Activity.
            instance = new AdsPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public void setUtmSource(String utmSource) {
        preferences.edit().putString("utm_source", utmSource).apply();
    }

    public String getUtmSource() {
        return preferences.getString("utm_source", "");
    }

    /**
     * Each place has its own key; for example, place "home" is stored under time_show_it_home.
     * getTimeShowIt returns 0 for a place that was never recorded.
     */
    public void putTimeShowIt(String place, long time) {
        preferences.edit().putLong("time_show_it_" + place, time).apply();
    }

    public long getTimeShowIt(String place) {
        return preferences.getLong("time_show_it_" + place, 0L);
    }
}
