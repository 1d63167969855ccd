// Stand-in for com.amitshekhar.android:android-networking (JSONObjectRequestListener); see
// AndroidNetworking.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
