// Stand-in for com.amitshekhar.android:android-networking (ANRequest); see AndroidNetworking. The
// request runs on a background thread through OkHttp; the answer is delivered on the executor the
// caller set, else on the main thread, as the library does.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    /**
     * This pool has no bound on its threads, whereas the real library runs its network calls on a
     * pool of fixed size.
     */
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool();

    private final String url;
    private final Map<String, String> queryParameters;
    private final Map<String, String> headers;
    private final Object tag;
    private final Executor executor;

    protected ANRequest(GetRequestBuilder<?> builder) {
        url = builder.url;
        queryParameters = builder.queryParameters;
        headers = builder.headers;
        tag = builder.tag;
        executor = builder.executor;
    }

    /** Runs the request on the calling thread and returns the body of a successful response. */
    protected String executeForString() throws ANError {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new ANError(new IOException("Bad url: " + url));
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build()).tag(tag);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // OkHttp refuses null header values.
            if (entry.getKey() != null && entry.getValue() != null) {
                request.addHeader(entry.getKey(), entry.getValue());
            }
        }
        try (Response response = AndroidNetworking.getClient().newCall(request.build()).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new ANError(response.code(), body, "responseFromServerError");
            }
            return body;
        } catch (IOException e) {
            throw new ANError(e);
        }
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        NETWORK.execute(() -> {
            try {
                JSONObject json = new JSONObject(executeForString());
                deliver(() -> listener.onResponse(json));
            } catch (ANError error) {
                deliver(() -> listener.onError(error));
            } catch (JSONException e) {
                deliver(() -> listener.onError(new ANError(0, null, "parseError")));
            }
        });
    }

    private void deliver(Runnable runnable) {
        if (executor != null) {
            executor.execute(runnable);
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    @SuppressWarnings("unchecked")
    public static class GetRequestBuilder<T extends GetRequestBuilder> {
        private final String url;
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Object tag;
        private Executor executor;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public T setTag(Object tag) {
            this.tag = tag;
            return (T) this;
        }

        /** The stand-in runs every request at once, whatever its priority. */
        public T setPriority(Priority priority) {
            return (T) this;
        }

        public T setExecutor(Executor executor) {
            this.executor = executor;
            return (T) this;
        }

        public T addHeaders(String key, String value) {
            headers.put(key, value);
            return (T) this;
        }

        public T addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
