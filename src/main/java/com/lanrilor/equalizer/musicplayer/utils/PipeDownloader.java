/*
 * Plugs OkHttp into the extractor's downloader. execute turns the extractor's request into an
 * OkHttp request and runs it synchronously on the calling thread. It then copies the status,
 * message, headers, the whole body as a string and the final URL into the extractor's response.
 */
package com.lanrilor.equalizer.musicplayer.utils;

import com.ralveza.extractor.downloader.Downloader;
import com.ralveza.extractor.downloader.Request;
import com.ralveza.extractor.downloader.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Sends the extractor's HTTP requests through the app's OkHttp client.
 */
public class PipeDownloader extends Downloader {

    private final OkHttpClient client;

    public PipeDownloader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response execute(Request request) throws IOException {
        // OkHttp's method() refuses a body for GET and HEAD and demands one for POST, so the body
        // is created only when the request carries data.
        RequestBody body = request.dataToSend() == null ? null : RequestBody.create(request.dataToSend());
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .method(request.httpMethod(), body)
                .url(request.url());
        for (Map.Entry<String, List<String>> header : request.headers().entrySet()) {
            // Clears any earlier value for the name so each header ends up with exactly the listed
            // values; addHeader then keeps repeated values.
            builder.removeHeader(header.getKey());
            for (String value : header.getValue()) {
                builder.addHeader(header.getKey(), value);
            }
        }
        // try-with-resources closes the response, so the body is read completely inside the block.
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            // The URL comes from the final request, so after redirects it can differ from the one
            // asked for.
            return new Response(response.code(), response.message(), response.headers().toMultimap(),
                    responseBody == null ? null : responseBody.string(), response.request().url().toString());
        }
    }
}
