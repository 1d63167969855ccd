package ralveza.training.localize.helper.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Gives each screen a context in the chosen language: every activity's attachBaseContext wraps its
 * base context here.
 */
public class LocaleHelperActivityDelegateImpl {

    private static LocaleHelperActivityDelegateImpl instance;

    public static synchronized LocaleHelperActivityDelegateImpl getInstance() {
        if (instance == null) {
            instance = new LocaleHelperActivityDelegateImpl();
        }
        return instance;
    }

    /**
     * A context whose configuration carries the chosen locale; null without a base context.
     */
    public Context attachBaseContext(Context newBase) {
        if (newBase == null) {
            return null;
        }
        return newBase.createConfigurationContext(
                localeConfiguration(newBase, LocaleHelper.getInstance().getLocale(newBase)));
    }

    /**
     * Switches the process default and the application's resources to the locale, so contexts
     * that are not screens (services, notifications) follow too.
     */
    public void applyLocale(Context applicationContext, Locale locale) {
        Resources resources = applicationContext.getResources();
        resources.updateConfiguration(localeConfiguration(applicationContext, locale), resources.getDisplayMetrics());
    }

    /**
     * The context's configuration with the locale and its layout direction; the locale also
     * becomes the process default.
     */
    private static Configuration localeConfiguration(Context context, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return configuration;
    }
}
