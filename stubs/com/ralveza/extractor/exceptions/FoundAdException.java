/*
 * Stand-in for the extractor library's "this item is an ad" signal (see InfoItemsCollector).
 */
package com.ralveza.extractor.exceptions;

public class FoundAdException extends ParsingException {
    public FoundAdException(final String message) {
        super(message, null);
    }
}
