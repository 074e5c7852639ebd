package app.network;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import json.wrapper.DecoderInput;
import json.wrapper.JsonObjectWrapper;

/**
 * A tracker network request: the JSON body posted to uri, with the request's header options, and
 * the waits between retries (retryDelays, in ms by attempt; null for the subclass's defaults).
 */
@AnyThread
public abstract class BaseRequest {
    @NonNull public final Context context;
    @NonNull public final Uri uri;
    @Nullable public final DecoderInput body;
    /** Extra request headers, name to value. */
    @NonNull public final JsonObjectWrapper options = JsonObjectWrapper.newEmpty();
    @Nullable public long[] retryDelays;

    public BaseRequest(@NonNull Context context, @NonNull Uri uri, @Nullable DecoderInput body) {
        this.context = context;
        this.uri = uri;
        this.body = body;
    }

    /**
     * Posts the body (GET when there is none) and gives back the answer: a JSON object or array
     * as such, other text as a string. The status code goes in the log; a failed connection or an
     * error status throws.
     */
    @WorkerThread
    @NonNull
    public static DecoderInput send(@NonNull JsonObjectWrapper log, @NonNull Context context, @NonNull Uri uri,
            @Nullable DecoderInput body, @NonNull JsonObjectWrapper options) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try {
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Accept", "application/json");
            for (Iterator<String> it = options.toJSONObject().keys(); it.hasNext(); ) {
                String name = it.next();
                connection.setRequestProperty(name, options.getString(name, ""));
            }
            if (body != null) {
                byte[] bytes = String.valueOf(body.wrapped).getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            log.putInt(status, "status");
            if (status < 200 || status > 299) {
                throw new IOException("status " + status + " from " + uri);
            }
            String text = read(connection.getInputStream()).trim();
            if (text.startsWith("{")) {
                JsonObjectWrapper json = JsonObjectWrapper.parse(text, false);
                if (json != null) {
                    return json.asConverter();
                }
            } else if (text.startsWith("[")) {
                try {
                    return DecoderInput.of(new JSONArray(text));
                } catch (Exception ignore) {
                    // not an array after all: kept as text below
                }
            }
            return new DecoderInput(text);
        } finally {
            connection.disconnect();
        }
    }

    @NonNull
    public static String read(@NonNull InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
