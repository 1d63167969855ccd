/*
 * Fetches remote configuration over HTTP and delivers it as JSON. fetch validates the request,
 * fills in a default language and timestamp, builds a GET request from the requestStrings table
 * and the request's fields, and maps the response body through ResponseParser. fetchWithListener
 * runs that network fetch with retries and a CacheWriteObserver when there is no cache or it has
 * expired; otherwise it reads the cache into a FetchObserver. Both paths tell the listener on
 * subscribe. cancel force-cancels requests by a tag from the table.
 */
package com.mivonia.app;

import android.text.TextUtils;
import android.util.Base64;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.reactivestreams.Publisher;

@SuppressWarnings("ALL")
final  class DefaultConfigFetcher implements ConfigFetcher {
    private AsConfigCache cache;
    protected  final int maxAttempts;
    protected  final int retryCount;
    public DefaultConfigFetcher(AsConfigCache cache){
        maxAttempts = 10;
        retryCount = 3;
        this.cache = cache;
    }

    /**
     * Static access to the private extractErrorCode and cache fields for classes that hold this
     * fetcher.
     */
    public static int getErrorCode(DefaultConfigFetcher fetcher, Throwable error) {
        return fetcher.extractErrorCode(error);
    }

    /**
     * Returns ANError's own code for networking failures and -1 for anything else, including null,
     * since instanceof is false for null.
     */
    private int extractErrorCode( Throwable error){
        if(error instanceof ANError ){
            return ((ANError)error).getErrorCode();
        }
        return -1;
    }

    public static AsConfigCache getCache(DefaultConfigFetcher fetcher) {
        return fetcher.cache;
    }

    /**
     * A new RetryErrorMapper, bound to this fetcher, is created for each call and decides when a
     * failed fetch is resubscribed.
     */
    private Function<Flowable<Throwable>,Publisher<?>> createRetryHandler() {
        return new RetryErrorMapper(this);
    }

    @Override
    public Single<JSONObject> fetch(ConfigRequest request){
        int guard = AsConfig.guard;
        // With guard at zero, the checks run in order and the first failure wins: a null request,
        // then an empty app name, app version or device id, then a null version code. Each failure
        // comes back as an error Single rather than a thrown exception.
        if (guard == 0 && request == null) {
            return Single.error(new NullPointerException(requestStrings[10]));
        }
        // The same flag is reused field by field, and each check reads the value set just before
        // it.
        boolean empty = TextUtils.isEmpty(request.getAppName());
        if (guard == 0) {
            if (empty) {
                return Single.error(new AsInvalidRequestParams(requestStrings[1]));
            }
            empty = TextUtils.isEmpty(request.getAppVersion());
        }
        if (guard == 0) {
            if (empty) {
                return Single.error(new AsInvalidRequestParams(requestStrings[8]));
            }
            empty = TextUtils.isEmpty(request.getDeviceId());
        }
        if (empty) {
            return Single.error(new AsInvalidRequestParams(requestStrings[4]));
        }
        if (guard == 0 && request.getVersionCode() == null) {
            return Single.error(new AsInvalidRequestParams(requestStrings[0]));
        }
        String u = request.getLanguage();
        // A missing language is taken from the device locale and written back into the request, so
        // the caller's object changes and the later query parameter sees the value.
        if (guard == 0 && TextUtils.isEmpty(u)) {
            request.setLanguage(Locale.getDefault().getLanguage());
        }
        try {
            if (guard == 0) {
                // The endpoint URL is Base64-decoded from the table and made into a String with a
                // table-named charset; any failure here or while building the request falls
                // through to the catch below.
                u = new String(Base64.decode(requestStrings[12], Base64.DEFAULT),requestStrings[5]);
            }
            // The request carries a fixed tag and HIGH priority. One header value comes from a
            // system property, and five query parameters come from the request, with the version
            // code turned into a string.
            Rx2ANRequest.GetRequestBuilder builder = Rx2AndroidNetworking.get(u)
                                                    .setTag(requestStrings[11])
                                                    .setPriority(Priority.HIGH)
                                                    .addHeaders(requestStrings[7], System.getProperty(requestStrings[16]))
                                                    .addQueryParameter(requestStrings[13], request.getAppName())
                                                    .addQueryParameter(requestStrings[14], request.getAppVersion())
                                                    .addQueryParameter(requestStrings[2], request.getVersionCode()+"")
                                                    .addQueryParameter(requestStrings[15], request.getDeviceId())
                                                    .addQueryParameter(requestStrings[6], request.getLanguage());
            Long timestamp = request.getTimestamp();
            long time;
            // With guard at zero, a missing timestamp becomes the current time in epoch
            // milliseconds; otherwise the request's own value is sent as its decimal string.
            if (guard == 0 && timestamp == null) {
                time = new Date().getTime();
            } else {
                if (guard == 0) {
                    timestamp = request.getTimestamp();
                }
                time = timestamp;
            }
            // Subscription happens on the io scheduler and results are observed on the Android
            // main thread, so listeners run on the UI thread.
            return builder.addQueryParameter(requestStrings[9], time +"")
                    .build().getStringSingle()
                    .map(new ResponseParser(this, request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } catch (Exception e) {
            return Single.error(new UnsupportedEncodingException(requestStrings[3]));
        }
    }

    @Override
    public SingleObserver<JSONObject> fetchWithListener(ConfigRequest request, AsConfigListener listener){
        // The network path is taken when there is no cache or the cache reports expiry. Failures
        // go through retryWhen, the listener is told on subscribe, and the observer that was
        // subscribed is returned.
        if(cache == null || cache.isExpried()){
            FetchStartNotifier consumer = new FetchStartNotifier(this, listener);
            CacheWriteObserver observerImpl = new CacheWriteObserver(this, listener);
            return fetch(request).retryWhen(createRetryHandler())
                    .doOnSubscribe(consumer)
                    .subscribeWith(observerImpl);
        }

        // Otherwise the cached JSON is read on the computation scheduler and delivered on the main
        // thread to a FetchObserver, with no retries.
        CachedFetchStartNotifier cachedFetchStartNotifier= new CachedFetchStartNotifier(this, listener);
        FetchObserver fetchObserver = new FetchObserver(this, listener);
        return cache.get().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(cachedFetchStartNotifier)
                .subscribeWith(fetchObserver);
    }

    @Override
    public void cancel(){
        // Cancelling by tag stops every in-flight request with that tag, not just one started by
        // this instance.
        AndroidNetworking.forceCancel(requestStrings[17]);
    }

    /**
     * Eighteen decoded strings used as error messages, the URL, header and parameter names, and
     * request tags.
     */
    private static final String[] requestStrings;

    // Decodes two packed strings of length-prefixed, XOR-masked segments;
    // the length of the first segment of each part is given here.
    static {
        String[] decoded = new String[18];
        int count = 0;
        String packed = "";
        int packedLength = 248;
        int segmentLength = 24;
        int start = 0;
        boolean secondPart = false;
        while (true) {
            char[] chr = packed.substring(start, start + segmentLength).toCharArray();
            for (int k = 0; k < chr.length; k++) {
                int mask;
                // The mask cycles with period seven over each segment's character positions and
                // restarts at zero for every segment.
                switch (k % 7) {
                    case 0:
                        mask = 75;
                        break;
                    case 1:
                        mask = 22;
                        break;
                    case 2:
                        mask = 30;
                        break;
                    case 3:
                        mask = 33;
                        break;
                    case 4:
                        mask = 29;
                        break;
                    case 5:
                        mask = 45;
                        break;
                    default:
                        mask = 38;
                        break;
                }
                chr[k] = (char) (chr[k] ^ mask);
            }
            decoded[count++] = new String(chr).intern();
            int end = start + segmentLength;
            if (end < packedLength) {
                // The character after each segment gives the next segment's length, and the next
                // segment starts one character later.
                segmentLength = packed.charAt(end);
                start = end + 1;
            } else if (!secondPart) {
                packed = "";
                packedLength = 25;
                segmentLength = 10;
                start = 0;
                secondPart = true;
            } else {
                break;
            }
        }
        requestStrings = decoded;
    }
}
