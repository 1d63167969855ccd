package ralveza.training.localize.helper.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Keeps the language the user chose. Codes are a language, or a language and country joined by
 * "_" ("zh_TW"); the choice is stored under the same keys the intro screen reads.
 */
public class LocaleHelper {

    public static final String KEY_LANGUAGE = "Locale.Helper.Selected.Language";
    public static final String KEY_COUNTRY = "Locale.Helper.Selected.Country";

    private static LocaleHelper instance;

    public interface OnLocaleChangeListener {
        void onLocaleChanged(Locale locale);
    }

    public static synchronized LocaleHelper getInstance() {
        if (instance == null) {
            instance = new LocaleHelper();
        }
        return instance;
    }

    /**
     * The chosen locale, or the device default while nothing is chosen.
     */
    public Locale getLocale(Context context) {
        SharedPreferences preferences = getPreferences(context);
        String language = preferences.getString(KEY_LANGUAGE, null);
        if (TextUtils.isEmpty(language)) {
            return Locale.getDefault();
        }
        return new Locale(language, preferences.getString(KEY_COUNTRY, ""));
    }

    /**
     * The chosen language's name in that language, capitalised, e.g. "Français".
     */
    public String getCurrentDisplayLanguage(Context context) {
        Locale locale = getLocale(context);
        String name = locale.getDisplayLanguage(locale);
        return name.isEmpty() ? name : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    /**
     * Stores the language, applies it to the application through the delegate, then tells the
     * listener, which may be null.
     */
    public void changeLanguage(String languageCode, Activity activity, LocaleHelperActivityDelegateImpl delegate,
                               OnLocaleChangeListener listener) {
        String[] parts = languageCode.split("_", 2);
        Locale locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "");
        getPreferences(activity).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
        delegate.applyLocale(activity.getApplicationContext(), locale);
        if (listener != null) {
            listener.onLocaleChanged(locale);
        }
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(LocaleHelper.class.getName(), Context.MODE_PRIVATE);
    }
}
