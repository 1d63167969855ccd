/*
 * Contract for fetching remote configuration: fetch returns the JSON as a Single,
 * fetchWithListener subscribes and reports to a listener, and cancel stops requests.
 */
package com.mivonia.app;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import org.json.JSONObject;

interface ConfigFetcher {
    Single<JSONObject> fetch(ConfigRequest request);
    SingleObserver<JSONObject> fetchWithListener(ConfigRequest request,AsConfigListener listener);
    void cancel();
}
