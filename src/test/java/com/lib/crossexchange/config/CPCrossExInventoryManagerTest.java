/*
 * Checks CPCrossExInventoryManager's parsing and storage. New apps are counted once by id across
 * categories, a category with null apps is stored with an empty list, and an unparsable value
 * leaves both the stored inventory and the count unchanged. A first save writes a valid inventory.
 * A second save with broken JSON is expected to return null, and reads afterwards must still see
 * the first save.
 */
package com.lib.crossexchange.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lib.crossexchange.model.CategoryCrossExchange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CPCrossExInventoryManagerTest {

    @Test
    public void newAppsAreCountedOnceAndABadValueKeepsTheStoredInventory() {
        Application app = RuntimeEnvironment.getApplication();
        // Counting by id, "a" (new in two categories) and "b" give a new-app count of 2; "c" has
        // no is_new flag and does not count.
        CPCrossExInventoryManager manager = CPCrossExInventoryManager.get();
        // the same new app in both categories, and a category whose apps are null
        manager.saveInventory(app, "[{\"title\":\"All\",\"apps\":[{\"id\":\"a\",\"is_new\":true},"
                + "{\"id\":\"b\",\"is_new\":true},{\"id\":\"c\"}]},"
                + "{\"title\":\"Games\",\"apps\":[{\"id\":\"a\",\"is_new\":true}]},{\"title\":\"Empty\",\"apps\":null}]");
        // what SettingActivity and MusicOnlineFragment show as the badge
        assertEquals(2, CPCrossExPreferences.getInstance(app).getInt("key_new_app_cross_exchange", 0));

        // A value that cannot be parsed is expected to return null and write nothing.
        assertNull(manager.saveInventory(app, "{not json"));
        List<CategoryCrossExchange> stored = manager.getCategoryCrossExchanges(app);
        // All three categories from the first save remain, including the one whose apps were null.
        assertEquals(3, stored.size());
        // The null apps list is read back as an empty list rather than null.
        assertTrue(stored.get(2).getApps().isEmpty());
        // The badge count from the first save is kept.
        assertEquals(2, CPCrossExPreferences.getInstance(app).getInt("key_new_app_cross_exchange", 0));
    }
}
