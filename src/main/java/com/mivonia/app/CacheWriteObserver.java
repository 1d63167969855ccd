/*
 * Hands a fetched config to the listener first, then stores it in the fetcher's cache; failures
 * reach the listener with an error code the fetcher derives from the exception.
 */
package com.mivonia.app;

import io.reactivex.observers.DisposableSingleObserver;

import org.json.JSONObject;

class CacheWriteObserver extends DisposableSingleObserver<JSONObject> {

	final DefaultConfigFetcher fetcher;
	final AsConfigListener listener;

	public CacheWriteObserver(DefaultConfigFetcher fetcher, AsConfigListener listener) {
		this.fetcher = fetcher;
		this.listener = listener;
	}

	@Override
	public void onSuccess(JSONObject data) {
		int compile = AsConfig.guard;
		if (compile == 0 && listener != null) {
			listener.onFetchSuccess(data);
		}

		AsConfigCache cache = DefaultConfigFetcher.getCache(fetcher);
		if (compile == 0) {
			if (cache == null) {
				return;
			}
			cache = DefaultConfigFetcher.getCache(fetcher);
		}
		// When AsConfig.guard is 0, put skips a null object and otherwise stores the JSON with its
		// fetch time and expiry.
		cache.put(data);

	}

	@Override
	public void onError(Throwable e) {
		int compile = AsConfig.guard;
		if (compile != 0 || listener != null) {
			listener.onFetchFailure(e, DefaultConfigFetcher.getErrorCode(fetcher, e));
		}
	}
}
