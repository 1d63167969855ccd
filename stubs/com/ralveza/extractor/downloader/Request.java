/*
 * Stand-in for the extractor library's HTTP request (see Downloader).
 */
package com.ralveza.extractor.downloader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Request {
    private final String httpMethod;
    private final String url;
    private final Map<String, List<String>> headers;
    private final byte[] dataToSend;

    public Request(String httpMethod, String url, Map<String, List<String>> headers, byte[] dataToSend) {
        this.httpMethod = httpMethod;
        this.url = url;
        // Keeps the caller's map as given; NewPipe's Request copies the headers into an
        // unmodifiable map.
        this.headers = headers == null ? Collections.emptyMap() : headers;
        this.dataToSend = dataToSend;
    }

    public String httpMethod() {
        return httpMethod;
    }

    public String url() {
        return url;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    /** The body of a POST, or null. */
    public byte[] dataToSend() {
        return dataToSend;
    }
}
