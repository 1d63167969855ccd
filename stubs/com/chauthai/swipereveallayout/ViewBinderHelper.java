// Stand-in for com.chauthai.swipereveallayout:swipe-reveal-layout (ViewBinderHelper); see
// SwipeRevealLayout. Keeps each row's open state by id across RecyclerView rebinding, and with
// openOnlyOne closes the other rows when one opens.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout layout, String id) {
        // A recycled layout may still be registered under the id of the row it showed before.
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.setOpenListener(opened -> {
            if (openOnlyOne) {
                for (String other : new HashSet<>(openIds)) {
                    if (!other.equals(id)) closeLayout(other);
                }
            }
            openIds.add(id);
        });
        if (openIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) {
            layout.close(true);
        }
    }
}
