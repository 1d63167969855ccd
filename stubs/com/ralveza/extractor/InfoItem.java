/*
 * Stand-in for the extractor library's result item (see NewPipe).
 */
package com.ralveza.extractor;

import java.util.List;

public class InfoItem {
    private final int serviceId;
    private final String url;
    private final String name;
    private final List<Image> thumbnails;

    public InfoItem(final int serviceId, final String url, final String name, final List<Image> thumbnails) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
        this.thumbnails = thumbnails;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public List<Image> getThumbnails() {
        return thumbnails;
    }
}
