/*
 * Stand-in for the extractor library's page cursor (see NewPipe): the url names the next page.
 */
package com.ralveza.extractor;

public class Page {
    private final String url;

    public Page(final String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
