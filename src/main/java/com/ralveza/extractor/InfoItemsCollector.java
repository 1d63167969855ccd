package com.ralveza.extractor;

import com.ralveza.extractor.exceptions.FoundAdException;
import com.ralveza.extractor.exceptions.ParsingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A collector used to collect items from an {@link InfoItemExtractor}.
 *
 * @param <I> the {@link InfoItem}'s extended class
 * @param <E> the {@link InfoItemExtractor}'s extended class
 */
public abstract class InfoItemsCollector<I extends InfoItem, E extends InfoItemExtractor>
        implements Collector<I, E> {
    public final int serviceId;
    @Nullable
    public final Comparator<I> comparator;
    /**
     * items and errors are appended to in commit order. Only getItems() reorders items.
     */
    public final List<I> items = new ArrayList<>();
    public final List<Throwable> errors = new ArrayList<>();

    public InfoItemsCollector(final int serviceId) {
        this(serviceId, null);
    }

    public InfoItemsCollector(final int serviceId, @Nullable final Comparator<I> comparator) {
        this.serviceId = serviceId;
        this.comparator = comparator;
    }

    /**
     * Commit the infoItem extracted from the given {@link InfoItemExtractor}.
     *
     * @param extractor the infoItem extractor
     */
    @Override
    public void commit(final E extractor) {
        try {
            // Items found to be ads are dropped silently. Parse failures go into errors and
            // collection continues. Other exceptions propagate to the caller.
            addItem(extract(extractor));
        } catch (final FoundAdException ignored) {
        } catch (final ParsingException e) {
            addError(e);
        }
    }

    /**
     * Add the given error to the collected ones.
     *
     * @param e the error the add
     */
    public void addError(final Exception e) {
        errors.add(e);
    }

    /**
     * Add the given item to the collected ones.
     *
     * @param item the item to add
     */
    public void addItem(final I item) {
        this.items.add(item);
    }

    @Override
    public List<I> getItems() {
        // Sorting runs on every call and reorders the backing list itself, so the original commit
        // order is lost after the first call. A null comparator keeps commit order.
        if (comparator != null) {
            items.sort(comparator);
        }
        // This is a read-only view of the live list. Later commits or a reset show through in
        // views already handed out.
        return Collections.unmodifiableList(items);
    }

    @Override
    public List<Throwable> getErrors() {
        return Collections.unmodifiableList(errors);
    }

    @Override
    public void reset() {
        // Both lists are cleared in place, so views returned earlier become empty as well.
        items.clear();
        errors.clear();
    }

    /**
     * Gets the service id of the collector.
     *
     * @return the service id
     */
    public int getServiceId() {
        return serviceId;
    }
}
