/*
 * Stand-in for the extractor library's entry point (com.ralveza.extractor, a YouTube search library
 * whose server can't be had here): keeps the app's Downloader and hands out the one service, which
 * searches the catalogue shipped beside these files (catalogue.tsv) instead of the server.
 */
package com.ralveza.extractor;

import com.ralveza.extractor.downloader.Downloader;

public final class NewPipe {
    private static Downloader downloader;

    private NewPipe() {
    }

    public static void init(final Downloader d) {
        downloader = d;
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    public static StreamingService getService(final int serviceId) {
        if (serviceId != ServiceList.YouTube.getServiceId()) {
            throw new IllegalArgumentException("No service with id " + serviceId);
        }
        return ServiceList.YouTube;
    }
}
