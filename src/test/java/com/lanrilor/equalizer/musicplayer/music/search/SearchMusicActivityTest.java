/*
 * Drives SearchMusicActivity through three steps. The mic button asks for speech recognition,
 * typed text fills the suggestion list, and a tapped suggestion becomes the query. That query
 * fills the results list and is written once into the history_search table. The local await polls
 * each condition while running the main looper's pending work.
 */
package com.lanrilor.equalizer.musicplayer.music.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.database.RxSupportDatabase;
import com.lanrilor.equalizer.musicplayer.music.MusicUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The mic asks for speech; typed words bring catalogue suggestions; a tapped suggestion is searched, paged in and kept as history. */
@RunWith(RobolectricTestRunner.class)
public class SearchMusicActivityTest {

    /**
     * Polls up to 400 times with a 50 ms sleep, about 20 seconds in all, and idles the main looper
     * after each sleep so posted callbacks and results get delivered. The final assert makes a
     * timeout fail the test instead of passing quietly.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void tappedSuggestionIsSearchedAndSavedAsHistory() throws Exception {
        // lifecycle's AndroidViewModelFactory keeps the first test's Application in a static
        MusicUi.newProcess();
        SearchMusicActivity activity = Robolectric.buildActivity(SearchMusicActivity.class).setup().get();
        RecyclerView suggestions = activity.findViewById(R.id.rcSuggest);
        RecyclerView results = activity.findViewById(R.id.rcvSearchMusic);

        activity.findViewById(R.id.ivMicSearch).performClick();
        // The mic is checked only through the action of the intent passed to
        // startActivityForResult; no recognizer runs.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        ((EditText) activity.findViewById(R.id.svSearchMusic)).setText("the four");
        // Typing "the four" should bring exactly two catalogue suggestions.
        await(() -> suggestions.getAdapter().getItemCount() == 2);
        // Measuring with unspecified specs and laying out by hand makes the list bind its rows, so
        // getChildAt(0) returns a view; 480 by 800 only gives the rows room.
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 480, 800);
        TextView first = suggestions.getChildAt(0).findViewById(R.id.tvTitle);
        String title = first.getText().toString();
        // The title is passed as the assertion message so a mismatch shows what was actually
        // suggested.
        assertTrue(title, title.contains("The Four Seasons"));

        suggestions.getChildAt(0).performClick();
        // the leading blank row, then first the catalogue track the suggestion names
        await(() -> results.getAdapter().getItemCount() > 1);
        SearchAdapter searchAdapter = (SearchAdapter) ((ConcatAdapter) results.getAdapter()).getAdapters().get(0);
        assertEquals(title, searchAdapter.snapshot().getItems().get(1).getName());
        // The search field is rewritten to the tapped suggestion's title.
        assertEquals(title, ((EditText) activity.findViewById(R.id.svSearchMusic)).getText().toString());

        RxSupportDatabase db = new RxSupportDatabase(RuntimeEnvironment.getApplication());
        // Counts history rows whose query equals the title through a raw query on the underlying
        // database. Requiring exactly 1 means a duplicate entry fails the test as surely as a
        // missing one.
        await(() -> {
            try (Cursor c = RxSupportDatabase.getDatabase(db).query(
                    "SELECT COUNT(*) FROM history_search WHERE `query` = ?", new Object[]{title})) {
                return c.moveToFirst() && c.getInt(0) == 1;
            }
        });
    }
}
