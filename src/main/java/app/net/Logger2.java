package app.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config2.AppConfig;
import app.filter.http.HttpClient;
import app.http.HttpJsonResponseHandler;
import app.http.HttpRequestHelper;
import json.JsonModel;
import network.JsonCallback;

/**
 * Client of the app's backend. post, request and send all POST the model as JSON to the base URL
 * plus the API path ("/api/app/card/get/v1") and hand the reply to the callback on the main
 * thread. A reply {"code":0,"data":...} gives its data to onSuccess (object, or an empty object
 * when there is none) or onArraySuccess (array); a non-zero code goes to onFailure with the
 * reply's "msg"; a reply without "code" is passed whole to onSuccess.
 */
public final class Logger2 {
    public static final String TAG = "Logger2";
    /** System property naming the backend's base URL, e.g. "https://api.example.net". */
    public static final String BASE_URL_PROPERTY = "app.api.base_url";
    public static String baseUrl;
    public static Handler mainHandler;

    public static void post(String path, JsonModel model, JsonCallback callback) {
        send(path, model, callback, false);
    }

    public static void request(String path, JsonModel model, JsonCallback callback) {
        send(path, model, callback, false);
    }

    public static void send(String path, JsonModel model, JsonCallback callback) {
        send(path, model, callback, false);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /**
     * The base URL is read once, from the system property or else the app config's host; until
     * one of them is set, calls fail with -100.
     */
    public static synchronized String getBaseUrl() {
        if (TextUtils.isEmpty(baseUrl)) {
            String url = System.getProperty(BASE_URL_PROPERTY);
            if (TextUtils.isEmpty(url)) {
                url = AppConfig.getInstance().host.value;
            }
            if (!TextUtils.isEmpty(url) && !url.contains("://")) {
                url = "https://" + url;
            }
            // A trailing slash would double the one every path starts with.
            while (!TextUtils.isEmpty(url) && url.endsWith("/")) {
                url = url.substring(0, url.length() - 1);
            }
            baseUrl = url;
        }
        return baseUrl;
    }

    public static void send(String path, JsonModel model, JsonCallback callback, boolean retried) {
        String base = getBaseUrl();
        if (TextUtils.isEmpty(base) || TextUtils.isEmpty(path)) {
            deliverFailure(callback, -100, "param_invalid");
            return;
        }
        String url = base + path;
        JSONObject body = model != null ? model.toJson() : new JSONObject();
        Reply reply = new Reply(path, model, callback, retried);
        HttpClient.getInstance().post(url, null, body, new HttpJsonResponseHandler(reply, url));
    }

    public static void deliverFailure(final JsonCallback callback, final int code, final String message) {
        if (callback != null) {
            runOnMain(() -> callback.onFailure(code, message));
        }
    }

    public static synchronized void runOnMain(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    /**
     * Unwraps the backend's reply for one call.
     */
    public static final class Reply implements HttpRequestHelper.ResponseListener {
        public final String path;
        public final JsonModel model;
        public final JsonCallback callback;
        public final boolean retried;

        public Reply(String path, JsonModel model, JsonCallback callback, boolean retried) {
            this.path = path;
            this.model = model;
            this.callback = callback;
            this.retried = retried;
        }

        @Override
        public final void onSuccess(JSONObject reply) {
            if (callback == null) {
                return;
            }
            if (!reply.has("code")) {
                runOnMain(() -> callback.onSuccess(reply));
                return;
            }
            final int code = reply.optInt("code", -1);
            if (code != 0) {
                deliverFailure(callback, code, reply.optString("msg", reply.optString("message", "")));
                return;
            }
            final Object data = reply.opt("data");
            if (data instanceof JSONArray) {
                runOnMain(() -> callback.onArraySuccess((JSONArray) data));
            } else {
                final JSONObject object = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
                runOnMain(() -> callback.onSuccess(object));
            }
        }

        @Override
        public final void onError(int code, String message) {
            // Only an I/O failure is sent again, and only once.
            if (code == -204 && !retried && callback != null && callback.shouldRetry()) {
                send(path, model, callback, true);
                return;
            }
            deliverFailure(callback, code, message);
        }
    }
}
