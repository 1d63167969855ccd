/*
 * Stand-in for the extractor library's collector contract, as InfoItemsCollector implements it.
 */
package com.ralveza.extractor;

import com.ralveza.extractor.exceptions.ParsingException;

import java.util.List;

public interface Collector<I, E> {
    void commit(E extractor);

    I extract(E extractor) throws ParsingException;

    List<I> getItems();

    List<Throwable> getErrors();

    void reset();
}
