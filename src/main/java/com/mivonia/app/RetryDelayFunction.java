/*
 * Gives a retry signal that ignores the error it receives and always waits ten seconds before
 * emitting.
 */
package com.mivonia.app;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

class RetryDelayFunction implements Function<Throwable, Publisher<?>> {

    final RetryErrorMapper mapper;

    public RetryDelayFunction(RetryErrorMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Publisher<?> apply(Throwable t) {
        // The throwable is not inspected, so every kind of error gets the same fixed delay.
        return Flowable.timer(10L, TimeUnit.SECONDS);
    }
}
