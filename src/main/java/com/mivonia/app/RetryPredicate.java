package com.mivonia.app;

import io.reactivex.functions.Predicate;

/**
 * Lets a failed fetch be retried until the fetcher's retry count is used up.
 */
class RetryPredicate implements Predicate<Throwable> {
    final RetryErrorMapper mapper;
    private int attempts;

    public RetryPredicate(RetryErrorMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public boolean test(Throwable throwable) {
        return ++attempts <= mapper.fetcher.retryCount;
    }
}
