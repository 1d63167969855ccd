/*
 * Controls retries for the fetch's retryWhen. The error stream continues while RetryPredicate
 * accepts each error, and RetryDelayFunction maps each accepted error to a publisher whose
 * emissions trigger a resubscription.
 */
package com.mivonia.app;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

class RetryErrorMapper implements Function<Flowable<Throwable>,Publisher<?>> {
    final DefaultConfigFetcher fetcher;

    public RetryErrorMapper(DefaultConfigFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> throwableFlowable) {
            Flowable<Throwable> tDFlowable = throwableFlowable.takeWhile(new RetryPredicate(this));
            Flowable rtFlowable = tDFlowable.flatMap(new RetryDelayFunction(this));
            return rtFlowable;
    }
}
