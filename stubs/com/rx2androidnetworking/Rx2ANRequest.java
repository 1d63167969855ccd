// Stand-in for com.amitshekhar.android:rx2-android-networking (Rx2ANRequest); see
// Rx2AndroidNetworking. The Single runs the request when subscribed to and fails with ANError.
package com.rx2androidnetworking;

import com.androidnetworking.common.ANRequest;

import io.reactivex.Single;

public class Rx2ANRequest extends ANRequest {

    public Rx2ANRequest(GetRequestBuilder builder) {
        super(builder);
    }

    public Single<String> getStringSingle() {
        return Single.fromCallable(this::executeForString);
    }

    public static class GetRequestBuilder extends ANRequest.GetRequestBuilder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }
}
