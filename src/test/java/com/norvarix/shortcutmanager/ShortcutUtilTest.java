/*
 * Drives ShortcutManagerAdapter by hand: it creates a holder, binds row 0 and clicks its add view,
 * then checks what ShortcutUtil leaves behind. That is an uninstall broadcast followed by one
 * pinned shortcut carrying the row's target activity and action. The test then checks that a
 * second createShortcut with the same id pins nothing more, and that disableShortcuts puts the id
 * in Robolectric's disabled set, which is read by reflection from the shadow.
 */
package com.norvarix.shortcutmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.widget.FrameLayout;

import com.lib.puma.modeoption.ModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowShortcutManager;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The shortcut list pins a launcher shortcut, which ShortcutUtil can then disable. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutUtilTest {

    /**
     * Returns the key set of ShadowShortcutManager's static disabledPinnedShortcuts map;
     * field.get(null) works only because the field is static. If the field is renamed, the test
     * fails with an AssertionError instead of passing silently.
     */
    private static Set<?> disabledIds() {
        try {
            Field field = ShadowShortcutManager.class.getDeclaredField("disabledPinnedShortcuts");
            field.setAccessible(true);
            return ((Map<?, ?>) field.get(null)).keySet();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void addButtonPinsShortcutThatCanBeDisabled() {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutManagerAdapter adapter = new ShortcutManagerAdapter(app, Collections.singletonList(
                new Shortcut("Modes", R.drawable.ic_shortcut_manager_item_add, ModeActivity.class, "open")));
        // The FrameLayout serves only as the inflation parent; view type 0.
        ShortcutManagerAdapter.ShortcutViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Modes", holder.nameView.getText().toString());

        holder.addView.performClick();
        // the old copy is removed first (launchers below Android 8), then the pin is requested
        Intent uninstall = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.UNINSTALL_SHORTCUT", uninstall.getAction());
        ShortcutManager manager = app.getSystemService(ShortcutManager.class);
        List<ShortcutInfo> pinned = manager.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        // This id is the one the later createShortcut call repeats to check the duplicate case.
        assertEquals("Modes0", pinned.get(0).getId());
        assertEquals(ModeActivity.class.getName(), pinned.get(0).getIntent().getComponent().getClassName());
        assertEquals("open", pinned.get(0).getIntent().getAction());
        assertTrue(pinned.get(0).isEnabled());

        // pinning the same id again asks for nothing new
        ShortcutUtil.createShortcut(app, "Modes", ModeActivity.class, "open", R.drawable.ic_shortcut_manager_item_add, "Modes0");
        // The count stays 1: the same id yields no second pinned shortcut.
        assertEquals(1, manager.getPinnedShortcuts().size());

        ShortcutUtil.disableShortcuts(app, "Modes0");
        assertTrue("disabled by the shortcut service", disabledIds().contains("Modes0"));
    }
}
