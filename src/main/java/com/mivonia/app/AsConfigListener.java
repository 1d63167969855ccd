package com.mivonia.app;

import org.json.JSONObject;

/**
 * Callbacks of one config fetch: started, the config received, or the error with its code.
 */
public interface AsConfigListener {
    void onFetching();

    void onFetchSuccess(JSONObject root);

    void onFetchFailure(Throwable e, int errorCode);
}
