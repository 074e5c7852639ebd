/*
 * Connects a queued JSON POST call to its handler: transport failures are reported as -204 with
 * the request URL, and replies go through ResponseReader.readBody, which checks the status and
 * delivers the body bytes or an error.
 */
package app.filter.http;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.http.HttpJsonResponseHandler;

import app.http.client.Call;
import app.http.client.Callback;
import app.http.client.Response;

import app.http.client.impl.CallImpl;

public final class ResponseCallback implements Callback {
    public final HttpClient tracker;
    public final HttpClient.Listener listener;

    /**
     * The handler is kept as a plain Listener, so only Listener callbacks are used here.
     */
    public ResponseCallback(HttpClient tracker, HttpJsonResponseHandler responseListener) {
        this.tracker = tracker;
        this.listener = responseListener;
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (listener != null) {
            listener.onError(-204, ((CallImpl)call).request.url.urlString, e.getMessage());
        }
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) {
        HttpClient.ResponseReader.readBody(((CallImpl)call).request.url.urlString, response, this.listener);
        response.body.close();
    }
}
