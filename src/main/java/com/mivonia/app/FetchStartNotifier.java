/*
 * Tells the listener that a fetch has begun when the network fetch is subscribed;
 * fetchWithListener attaches it through doOnSubscribe on the path taken when no valid cache
 * exists.
 */
package com.mivonia.app;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

@SuppressWarnings("ALL")
class FetchStartNotifier implements Consumer<Disposable> {
    final DefaultConfigFetcher fetcher ;
    final AsConfigListener listener;

    public FetchStartNotifier(DefaultConfigFetcher fetcher, AsConfigListener listener) {
        this.fetcher = fetcher;
        this.listener = listener;
    }
    @Override
    public void accept(Disposable d){
        if(AsConfig.guard != 0 || listener!= null)
            listener.onFetching();
    }


}
