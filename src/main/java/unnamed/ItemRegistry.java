/*
 * Contract for a store of AppEntry items that can be listed, added, removed and updated.
 */
package unnamed;

import java.util.List;

public interface ItemRegistry {
    List<AppEntry> getItems();

    void add(AppEntry app);

    void remove(AppEntry app);

    void update(AppEntry app);
}
