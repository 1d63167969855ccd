/*
 * Stand-in for the extractor library's service (see NewPipe): its search and suggestion extractors
 * read the catalogue shipped in catalogue.tsv (id, title, uploader, duration in seconds, thumbnail
 * url per line) in place of the YouTube server.
 */
package com.ralveza.extractor;

import com.ralveza.extractor.services.youtube.extractors.YoutubeSearchExtractor;
import com.ralveza.extractor.suggestion.SuggestionExtractor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class StreamingService {
    private final int serviceId;
    private List<String[]> catalogue;

    public StreamingService(final int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public YoutubeSearchExtractor getSearchExtractor(final String query) {
        return new YoutubeSearchExtractor(this, query);
    }

    public SuggestionExtractor getSuggestionExtractor() {
        return new SuggestionExtractor(this);
    }

    /** The catalogue's lines split at tabs, read once. */
    public synchronized List<String[]> getCatalogue() throws IOException {
        if (catalogue == null) {
            final InputStream in = StreamingService.class.getResourceAsStream("catalogue.tsv");
            if (in == null) {
                throw new IOException("catalogue.tsv not found");
            }
            final List<String[]> rows = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        rows.add(line.split("\t", -1));
                    }
                }
            }
            catalogue = rows;
        }
        return catalogue;
    }

    /** Lower-case words of a text: runs of letters and digits. */
    public static List<String> words(final String text) {
        final List<String> words = new ArrayList<>();
        for (final String w : text.toLowerCase().split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty()) {
                words.add(w);
            }
        }
        return words;
    }

    /** How many of the query words begin some word of the text. */
    public static int matches(final List<String> queryWords, final String text) {
        final List<String> textWords = words(text);
        int n = 0;
        for (final String q : queryWords) {
            for (final String t : textWords) {
                if (t.startsWith(q)) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }
}
