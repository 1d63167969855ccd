// Stand-in for com.amitshekhar.android:rx2-android-networking (Rx2AndroidNetworking), which no
// registry reached here serves; requests go out through OkHttp (see com.androidnetworking).
package com.rx2androidnetworking;

public class Rx2AndroidNetworking {
    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }
}
