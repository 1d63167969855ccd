/*
 * Stand-in for the extractor library's thumbnail (see NewPipe).
 */
package com.ralveza.extractor;

public class Image {
    private final String url;

    public Image(final String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
