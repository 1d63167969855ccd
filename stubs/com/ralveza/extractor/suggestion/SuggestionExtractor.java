/*
 * Stand-in for the extractor library's search suggestions (see NewPipe): the catalogue titles in
 * which every word of the typed text begins a word (none for blank text), at most MAX of them.
 */
package com.ralveza.extractor.suggestion;

import com.ralveza.extractor.StreamingService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SuggestionExtractor {
    public static final int MAX = 10;

    private final StreamingService service;

    public SuggestionExtractor(final StreamingService service) {
        this.service = service;
    }

    public List<String> suggestionList(final String query) throws IOException {
        final List<String> words = StreamingService.words(query);
        final List<String> titles = new ArrayList<>();
        if (words.isEmpty()) {
            return titles;
        }
        for (final String[] row : service.getCatalogue()) {
            if (row.length > 1 && titles.size() < MAX && StreamingService.matches(words, row[1]) == words.size()) {
                titles.add(row[1]);
            }
        }
        return titles;
    }
}
