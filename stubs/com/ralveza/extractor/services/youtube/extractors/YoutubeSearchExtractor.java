/*
 * Stand-in for the extractor library's YouTube search (see NewPipe): fetchPage() ranks the catalogue
 * lines by how many of the query's words begin a word of their title or uploader (lines matching none
 * are left out; ties keep catalogue order), and the pages walk through those matches PAGE_SIZE at a time.
 */
package com.ralveza.extractor.services.youtube.extractors;

import com.ralveza.extractor.Image;
import com.ralveza.extractor.InfoItem;
import com.ralveza.extractor.InfoItemExtractor;
import com.ralveza.extractor.InfoItemsCollector;
import com.ralveza.extractor.InfoItemsPage;
import com.ralveza.extractor.Page;
import com.ralveza.extractor.StreamingService;
import com.ralveza.extractor.exceptions.ParsingException;
import com.ralveza.extractor.stream.StreamInfoItem;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike NewPipe's YouTube search extractor, which requests its results from YouTube, fetchPage
 * here only ranks the service's catalogue. Every result comes out as a video item, whereas real
 * YouTube results also hold channels and playlists. The next-page URL serves only to carry an
 * offset, which getPage cuts back out.
 */
public class YoutubeSearchExtractor {
    public static final int PAGE_SIZE = 10;
    private static final String OFFSET = "&offset=";

    private final StreamingService service;
    private final String query;
    private List<String[]> matches;

    public YoutubeSearchExtractor(final StreamingService service, final String query) {
        this.service = service;
        this.query = query;
    }

    public void fetchPage() throws IOException {
        final List<String> words = StreamingService.words(query);
        final List<String[]> found = new ArrayList<>();
        final List<Integer> scores = new ArrayList<>();
        for (final String[] row : service.getCatalogue()) {
            final int score = row.length < 3 ? 0 : StreamingService.matches(words, row[1] + " " + row[2]);
            if (score > 0) {
                int at = found.size();
                while (at > 0 && scores.get(at - 1) < score) {
                    at--;
                }
                found.add(at, row);
                scores.add(at, score);
            }
        }
        matches = found;
    }

    public InfoItemsPage<InfoItem> getInitialPage() {
        return page(0);
    }

    /** The page the cursor names; a missing cursor gives an empty last page. */
    public InfoItemsPage<InfoItem> getPage(final Page page) {
        if (page == null || page.getUrl() == null || !page.getUrl().contains(OFFSET)) {
            return new InfoItemsPage<>(Collections.emptyList(), null);
        }
        final String url = page.getUrl();
        return page(Integer.parseInt(url.substring(url.lastIndexOf(OFFSET) + OFFSET.length())));
    }

    private InfoItemsPage<InfoItem> page(final int offset) {
        if (matches == null) {
            throw new IllegalStateException("fetchPage() has not run");
        }
        final InfoItemsCollector<InfoItem, Line> collector = new InfoItemsCollector<InfoItem, Line>(service.getServiceId()) {
            @Override
            public InfoItem extract(final Line line) throws ParsingException {
                return new StreamInfoItem(getServiceId(), line.getUrl(), line.getName(), line.getThumbnails(),
                        line.column(2), line.getDuration());
            }
        };
        final int end = Math.min(offset + PAGE_SIZE, matches.size());
        for (int i = offset; i < end; i++) {
            collector.commit(new Line(matches.get(i)));
        }
        return new InfoItemsPage<>(new ArrayList<>(collector.getItems()), end < matches.size() ? nextPage(end) : null);
    }

    private Page nextPage(final int offset) {
        try {
            // Real YouTube search pages go on through a continuation token sent in the request
            // body, not through an offset in a URL.
            return new Page("https://www.youtube.com/results?search_query=" + URLEncoder.encode(query, "UTF-8")
                    + OFFSET + offset);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One catalogue line: id, title, uploader, duration in seconds, thumbnail url. */
    private static final class Line implements InfoItemExtractor {
        final String[] row;

        Line(final String[] row) {
            this.row = row;
        }

        private String column(final int i) throws ParsingException {
            if (row.length <= i || row[i].isEmpty()) {
                throw new ParsingException("Catalogue line lacks column " + i, null);
            }
            return row[i];
        }

        @Override
        public String getName() throws ParsingException {
            return column(1);
        }

        @Override
        public String getUrl() throws ParsingException {
            return "https://www.youtube.com/watch?v=" + column(0);
        }

        @Override
        public List<Image> getThumbnails() throws ParsingException {
            return Collections.singletonList(new Image(column(4)));
        }

        long getDuration() throws ParsingException {
            try {
                return Long.parseLong(column(3));
            } catch (NumberFormatException e) {
                throw new ParsingException("Bad duration", e);
            }
        }
    }
}
