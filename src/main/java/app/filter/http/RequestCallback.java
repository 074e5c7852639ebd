/*
 * Connects a queued GET call to an HttpClient.Listener: transport failures become code -204 with
 * the request URL, and replies are handed to ResponseReader.readBody, which checks the status,
 * reads the body and closes the response.
 */
package app.filter.http;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.http.client.Call;
import app.http.client.Callback;
import app.http.client.Response;

import app.http.client.impl.CallImpl;

public final class RequestCallback implements Callback {
    public final HttpClient tracker;
    public final HttpClient.Listener listener;

    public RequestCallback(HttpClient tracker, HttpClient.Listener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (listener != null) {
            listener.onError(-204, ((CallImpl)call).request.url.urlString, e.getMessage());
        }
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) {
        // The URL is taken from the call's own request so errors name the address that was asked
        // for.
        HttpClient.ResponseReader.readBody(((CallImpl)call).request.url.urlString,
                response, this.listener);
    }
}
