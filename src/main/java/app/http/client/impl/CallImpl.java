/*
 * Runs one request. enqueue hands execute to the client's pool. execute opens and connects a
 * connection, writes any body, then wraps the status, headers and body stream in a Response. The
 * connection stays open until the receiver closes that Response. An IOException goes to the
 * callback's onFailure.
 */
package app.http.client.impl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.http.client.Call;
import app.http.client.Callback;
import app.http.client.Client;
import app.http.client.Request;
import app.http.client.Response;
import app.http.client.ResponseBody;
import app.http.client.headers.Header;

/**
 * Sends one Request with HttpURLConnection.
 */
public final class CallImpl implements Call {
    public final Client client;
    public final Request request;

    public CallImpl(Client client, Request request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void enqueue(final Callback callback) {
        client.dispatcher.execute(() -> {
            Response response;
            try {
                response = execute();
            } catch (IOException e) {
                callback.onFailure(CallImpl.this, e);
                return;
            }
            callback.onResponse(CallImpl.this, response);
        });
    }

    public final Response execute() throws IOException {
        HttpURLConnection connection = open();
        try {
            connection.connect();
        } catch (IOException e) {
            connection.disconnect();
            if (!client.retryOnConnectionFailure) {
                throw e;
            }
            // Each HttpURLConnection serves a single request, so the retry opens a fresh one; a
            // second failure is thrown to the caller.
            connection = open();
            connection.connect();
        }
        try {
            if (request.body != null) {
                OutputStream out = connection.getOutputStream();
                out.write(request.body);
                out.close();
            }
            // getResponseCode sends the request if needed and reads the status line; it throws
            // IOException when no valid answer comes.
            int code = connection.getResponseCode();
            ArrayList<Header> headers = new ArrayList<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                // The status line comes under a null name.
                if (field.getKey() == null) {
                    continue;
                }
                for (String value : field.getValue()) {
                    headers.add(new Header(field.getKey(), value));
                }
            }
            // At 400 and above, getInputStream throws, so the error stream is read instead; it may
            // be null.
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // An answer without a body (HEAD, 204, an error page-less status) reads as empty.
            ResponseBody body = new ResponseBody(stream != null ? stream : new ByteArrayInputStream(new byte[0]));
            return new Response(request, code, connection.getResponseMessage(), headers, body, connection);
        } catch (IOException e) {
            // Frees the connection when reading fails. On success the Response owns the
            // connection, and its close() disconnects it.
            connection.disconnect();
            throw e;
        }
    }

    public final HttpURLConnection open() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url.urlString).openConnection();
        connection.setConnectTimeout(client.connectTimeoutMillis);
        connection.setReadTimeout(client.readTimeoutMillis);
        connection.setRequestMethod(request.method);
        // Unlike setRequestProperty, addRequestProperty keeps repeated names, so two lines with
        // one name are both sent.
        for (Header header : request.headers.headers) {
            connection.addRequestProperty(header.name, header.value);
        }
        if (request.body != null) {
            // getOutputStream in execute throws unless this is set first.
            connection.setDoOutput(true);
        }
        return connection;
    }
}
