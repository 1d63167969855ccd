package com.obroria.channelmanager;

import androidx.annotation.NonNull;

/**
 * Per-network settings of an ad. Each network subclasses it with its own Builder and copies the
 * builder's values in its constructor.
 */
public abstract class NetworkOptions<B extends NetworkOptions.Builder> {

    public NetworkOptions(@NonNull B builder) {
    }

    public abstract static class Builder {
        public abstract NetworkOptions build();
    }
}
