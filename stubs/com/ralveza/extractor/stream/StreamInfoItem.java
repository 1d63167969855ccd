/*
 * Stand-in for the extractor library's video result (see NewPipe).
 */
package com.ralveza.extractor.stream;

import com.ralveza.extractor.Image;
import com.ralveza.extractor.InfoItem;

import java.util.List;

/**
 * Unlike NewPipe's StreamInfoItem, this stub keeps no stream type, view count or upload date.
 */
public class StreamInfoItem extends InfoItem {
    private final String uploaderName;
    private final long duration;

    public StreamInfoItem(final int serviceId, final String url, final String name, final List<Image> thumbnails,
                          final String uploaderName, final long duration) {
        super(serviceId, url, name, thumbnails);
        this.uploaderName = uploaderName;
        this.duration = duration;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    /** In seconds. */
    public long getDuration() {
        return duration;
    }
}
