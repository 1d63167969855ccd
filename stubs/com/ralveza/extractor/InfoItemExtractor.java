/*
 * Stand-in for the extractor library's reader of one result (see NewPipe, InfoItemsCollector).
 */
package com.ralveza.extractor;

import com.ralveza.extractor.exceptions.ParsingException;

import java.util.List;

public interface InfoItemExtractor {
    String getName() throws ParsingException;

    String getUrl() throws ParsingException;

    List<Image> getThumbnails() throws ParsingException;
}
