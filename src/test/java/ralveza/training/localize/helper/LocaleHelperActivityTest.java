/*
 * Starts LocaleHelperActivity from a host the way the app does, with three languages and no next
 * screen. It then picks French in the list and confirms with the toolbar check. The static
 * localeChangeListener receives the chosen locale, the screen finishes, and LocaleHelper reports
 * French for the application. tearDown restores the JVM default locale, which applying a language
 * can change.
 */
package ralveza.training.localize.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ralveza.training.localize.helper.core.LocaleHelper;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

/** The language list as SetupLanguage opens it: the picked language is applied and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class LocaleHelperActivityTest {

    /**
     * Captured when the test instance is created, before anything changes the default.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void pickedLanguageIsAppliedAndTheListenerGoesOn() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Locale[] wentOn = new Locale[1];
        // A static hook, so it must be set before the screen is started.
        LocaleHelperActivity.localeChangeListener = locale -> wentOn[0] = locale;
        // A null next-screen class here; the listener is what carries the flow on.
        DataAds dataAds = new DataAds(Arrays.asList(new Language("en", "English"), new Language("fr", "Français"),
                new Language("vi", "Tiếng Việt")), null, true, "nt-language-unit", "cp_language", null, null, null, null);
        LocaleHelperActivity.start(host, false, dataAds);
        Intent intent = shadowOf(host).getNextStartedActivity();

        LocaleHelperActivity screen = Robolectric.buildActivity(LocaleHelperActivity.class, intent).setup().get();
        // Idling lets the RecyclerView lay out its rows before they are searched.
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.rcvLanguage);
        View french = null;
        // Only laid-out children are scanned; if the French row is not among them, french stays
        // null and the click throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("Français".contentEquals(((TextView) row.findViewById(R.id.tvNameLanguage)).getText())) {
                french = row;
            }
        }
        french.performClick();
        // Picking a row alone does not apply it; the toolbar check confirms the choice.
        screen.findViewById(R.id.ivCheckToolbarLanguage).performClick();

        assertTrue(screen.isFinishing());
        // "fr" yields a language-only locale with an empty country.
        assertEquals(new Locale("fr", ""), wentOn[0]);
        assertEquals(new Locale("fr", ""), LocaleHelper.getInstance().getLocale(RuntimeEnvironment.getApplication()));
    }
}
