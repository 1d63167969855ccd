/*
 * Stand-in for the extractor library's page of results (see NewPipe): its items and the cursor to
 * the next page (null on the last).
 */
package com.ralveza.extractor;

import java.util.List;

public class InfoItemsPage<T extends InfoItem> {
    private final List<T> items;
    private final Page nextPage;

    public InfoItemsPage(final List<T> items, final Page nextPage) {
        this.items = items;
        this.nextPage = nextPage;
    }

    public List<T> getItems() {
        return items;
    }

    public Page getNextPage() {
        return nextPage;
    }
}
