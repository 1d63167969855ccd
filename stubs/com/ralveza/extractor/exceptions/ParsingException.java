/*
 * Stand-in for the extractor library's parse failure (see NewPipe, InfoItemsCollector).
 */
package com.ralveza.extractor.exceptions;

public class ParsingException extends Exception {
    public ParsingException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
