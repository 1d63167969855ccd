/*
 * Checks LocaleHelper's language choice end to end. changeLanguage tells the listener, and later
 * attachBaseContext calls and the application context see the new locale. Before any choice,
 * getLocale falls back to the JVM default. Each test restores that default afterwards.
 */
package ralveza.training.localize.helper.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chosen language, as the language screen sets it and every screen's attachBaseContext reads it. */
@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void chosenLanguageReachesTheListenerAndEachNewScreenContext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Locale[] told = new Locale[1];
        // "zh_TW" must be split into language "zh" and country "TW".
        LocaleHelper.getInstance().changeLanguage("zh_TW", activity,
                LocaleHelperActivityDelegateImpl.getInstance(), locale -> told[0] = locale);

        Locale chosen = new Locale("zh", "TW");
        assertEquals(chosen, told[0]);
        // A new screen's base context is expected to carry the chosen locale first in its list.
        Context screen = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(RuntimeEnvironment.getApplication());
        assertEquals(chosen, screen.getResources().getConfiguration().getLocales().get(0));
        // The application context is updated too, not only the activity.
        assertEquals(chosen, activity.getApplicationContext().getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void deviceLanguageUntilOneIsChosenThenItsOwnName() {
        Context context = RuntimeEnvironment.getApplication();
        // With no language chosen yet, the device default is returned.
        assertEquals(Locale.getDefault(), LocaleHelper.getInstance().getLocale(context));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocaleHelper.getInstance().changeLanguage("fr", activity, LocaleHelperActivityDelegateImpl.getInstance(), null);

        assertEquals(new Locale("fr", ""), LocaleHelper.getInstance().getLocale(context));
        // The display name is in the chosen language itself, e.g. "Français" for French.
        assertEquals("Français", LocaleHelper.getInstance().getCurrentDisplayLanguage(context));
    }
}
