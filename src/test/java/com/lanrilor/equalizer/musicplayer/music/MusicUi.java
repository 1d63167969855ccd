package com.lanrilor.equalizer.musicplayer.music;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizer.musicplayer.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** What the music tests do: row menus, dialogs, Room calls, bound services, waiting for IO threads. */
public final class MusicUi {

    /**
     * Robolectric makes a new Application for each test, but lifecycle's AndroidViewModelFactory
     * keeps the first one it met in a static: view models (and the Room file they open) would
     * belong to an earlier test's Application. A process on a device has one Application.
     */
    public static void newProcess() throws ReflectiveOperationException {
        Field cached = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    /** Taps the row's menu button, then the popup entry with this title. */
    public static void pickMenu(View row, int menuButton, String title) {
        row.findViewById(menuButton).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvItem);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i); // the popup is at most px400 high; the rest scrolls
            ShadowLooper.idleMainLooper();
            View entry = menu.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(text(entry, R.id.tvTitle))) {
                entry.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /** Types the value into the latest dialog's field (0: none) and taps its button. */
    public static Dialog answer(int field, String value, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (field != 0) ((EditText) dialog.findViewById(field)).setText(value);
        dialog.findViewById(button).performClick();
        return dialog;
    }

    public static String text(View row, int id) {
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs a DAO suspend function to its end. */
    public static <T> T await(Function<Continuation<? super T>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.apply(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper and the IO threads work until done holds (at most ~10 s of real time). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private MusicUi() {
    }
}
