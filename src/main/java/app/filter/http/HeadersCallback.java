/*
 * Receives the reply to a HEAD request and passes its headers to a listener as a map, or reports a
 * transport failure as code -204 with the request URL.
 */
package app.filter.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import app.http.client.headers.Header;

import app.http.client.Call;
import app.http.client.Callback;
import app.http.client.Response;

import app.http.client.impl.CallImpl;

public final class HeadersCallback implements Callback {
    public final HttpClient.Listener listener;

    public HeadersCallback(HttpClient.Listener headResponseHandler) {
        this.listener = headResponseHandler;
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (listener != null) {
            listener.onError(-204, ((CallImpl)call).request.url.urlString, e.getMessage());
        }
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) {
        HashMap headerMap = new HashMap();
        Iterator iterator = response.headers.iterator();

        while(iterator.hasNext()) {
            Header header = (Header)iterator.next();
            // Names are lower-cased so lookups ignore case; a repeated header keeps only its last
            // value.
            headerMap.put(header.name.toLowerCase(), header.value);
        }

        if (listener != null) {
            listener.onHeaders(headerMap);
        }

        // Closed after the listener returns, whether or not a listener was given.
        response.close();
    }
}
