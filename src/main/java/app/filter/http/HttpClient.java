/*
 * Holds one shared HTTP client, created lazily, that sends GET, HEAD and JSON POST requests
 * asynchronously. Each request method checks for an empty URL first and reports it at once as -100
 * "param_invalid"; otherwise a callback object is queued with the call. GET and POST replies go
 * through ResponseReader, which checks the status, buffers the body and reports bytes or an error
 * code, while HEAD replies yield only headers.
 */
package app.filter.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.http.client.Client;
import app.http.client.Request;
import app.http.client.Response;
import app.http.client.SuggestionRequest;
import app.http.HttpJsonResponseHandler;

import org.json.JSONObject;

public final class HttpClient {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built client from any
     * thread.
     */
    public static volatile HttpClient instance;
    public Client client;
    public ResponseReader reader = new ResponseReader();

    public HttpClient() {
        Client.Builder builder = new Client.Builder();
        // Connect and read each time out after 30 seconds, and failed connections are retried.
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.retryOnConnectionFailure = true;
        this.client = new Client(builder);
    }

    public static HttpClient getInstance() {
        if (instance != null) {
            return instance;
        } else {
           synchronized(HttpClient.class) {
               // Checked again inside the lock because another thread may have created the
               // instance while this one waited.
               if (instance == null) {
                   instance = new HttpClient();
               }
           }

           return instance;
        }
    }

    public final void get(String url, SuggestionRequest request, Listener listener) {
        if (TextUtils.isEmpty(url)) {
            // Reported synchronously on the calling thread, before any call is made.
            listener.onError(-100, url, "param_invalid");
        } else {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.params(request);
            requestBuilder.method("GET", null);
            Request requestGet = requestBuilder.build();
            // Returns at once; the listener is called later from RequestCallback.
            this.client.newCall(requestGet).enqueue(new RequestCallback(this, listener));
        }
    }

    /**
     * HEAD request: only the reply's headers reach the listener, through HeadersCallback.
     */
    public final void requestHead(String url, Listener listener) {
        if (TextUtils.isEmpty(url)) {
            listener.onError(-100, url, "param_invalid");
        } else {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.method("HEAD", null);
            this.client.newCall(requestBuilder.build()).enqueue(new HeadersCallback(listener));
        }
    }

    /**
     * JSON POST: the body is sent as UTF-8 JSON and the reply is read as a JSON object by the
     * handler, through ResponseCallback.
     */
    public final void post(String url, SuggestionRequest request, JSONObject body, HttpJsonResponseHandler handler) {
        if (TextUtils.isEmpty(url)) {
            handler.onError(-100, url, "param_invalid");
        } else {
            SuggestionRequest.Builder headers = new SuggestionRequest.Builder();
            if (request != null) {
                // Caller headers are copied first, then the JSON content type is added.
                headers.headers.addAll(request.headers);
            }
            headers.put("Content-Type", "application/json; charset=utf-8");
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.params(headers.build());
            // body must not be null, since its text is taken before the call is built.
            requestBuilder.method("POST", body.toString().getBytes(StandardCharsets.UTF_8));
            this.client.newCall(requestBuilder.build()).enqueue(new ResponseCallback(this, handler));
        }
    }

    public interface Listener {
        /**
         * Default no-ops let a listener override only the callbacks its request type produces.
         */
        default void onSuccess(byte[] body) {
        }

        default void onHeaders(@NonNull HashMap headers) {
        }

        void onError(int code, String url, String message);
    }

    public static final class ResponseReader {
        public static void readBody(String urlString, Response response, HttpClient.Listener listener) {
            // Error codes: -201 for an empty URL or no body, the HTTP status for codes outside 200
            // to 206, and -1 when reading fails.
            if (!TextUtils.isEmpty(urlString) && response.body != null) {
                int resCode = response.code;
                if (resCode >= 200 && resCode <= 206) {
                    ByteArrayOutputStream requestBody = new ByteArrayOutputStream();
                    InputStream inputStream = response.body.byteStream();
                    // The body is copied in chunks of up to 1024 bytes; a 3000-byte body typically
                    // takes reads of 1024, 1024 and 952 before -1 ends the loop.
                    byte[] buffer = new byte[1024];

                    try {
                        while(true) {
                            int read;
                            if ((read = inputStream.read(buffer)) == -1) {
                                if (listener != null) {
                                    // Called inside the try, so an exception thrown by onSuccess
                                    // is also caught and reported as -1.
                                    listener.onSuccess(requestBody.toByteArray());
                                }

                                requestBody.close();
                                inputStream.close();
                                break;
                            }

                            requestBody.write(buffer, 0, read);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onError(-1, urlString, e.getMessage());
                        }
                    }

                    response.body.close();
                } else if (listener != null) {
                    listener.onError(resCode, urlString, "resp fail with code:" + response.code);
                }
            } else if (listener != null) {
                listener.onError(-201, urlString, "resp_empty");
            }

            // Reached on each of the branches above, so the response is closed after any outcome
            // is reported.
            response.close();
        }
    }
}
