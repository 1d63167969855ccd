/*
 * Stand-in for the extractor library's list of services (see NewPipe): YouTube alone, id 0.
 */
package com.ralveza.extractor;

public final class ServiceList {
    public static final StreamingService YouTube = new StreamingService(0);

    private ServiceList() {
    }
}
