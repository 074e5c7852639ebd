/*
 * A second adapter from HttpClient.Listener to HttpRequestHelper.ResponseListener that, unlike the
 * GET handler, signals onStart before looking at the response bytes. onSuccess first works out
 * either a JSONObject or an error code and message, then makes exactly one final call on the
 * listener, onSuccess or onError. onError forwards the client's code and third argument. A null
 * listener silences all callbacks.
 */
package app.http;

import android.support.v4.media.u2bcu2bd_2;

import com.google.common.collect.u2bcu2bf_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.filter.http.HttpClient;

public final class HttpJsonResponseHandler implements HttpClient.Listener {
    public final HttpRequestHelper.ResponseListener callback;
    public final String url;

    @Override
    public final void onError(int errCode, String msg, String responseString) {
        u2bcu2bf_2.ʼʽ(0, String.format("HttpRequest url=%s, error=%s", msg, errCode + " " + responseString));
        HttpRequestHelper.ResponseListener responseListener = this.callback;
        if (responseListener != null) {
            responseListener.onError(errCode, responseString);
        }
    }

    @Override
    public final void onSuccess(byte[] data) {
        JSONObject jsonObject;
        String errorMessage;
        // This stays -1 only for null data. An empty body sets -202 and a JSON failure sets -203,
        // so a listener can tell the three cases apart by code.
        int errorCode = -1;
        HttpRequestHelper.ResponseListener responseListener = this.callback;
        if (responseListener != null) {
            // onStart fires even for null or empty data, before any error is reported.
            responseListener.onStart();
        }
        if (data == null) {
            jsonObject = null;
            errorMessage = "resp data is null";
        } else {
            String body = new String(data);
            u2bcu2bf_2.ʼʽ(0, String.format("HttpRequest url=%s, resp=%s", this.url, body));
            if (body.isEmpty()) {
                errorMessage = androidx.appcompat.view.u2bb_2.ʻ("response data is empty: ", body);
                errorCode = -202;
                jsonObject = null;
            } else {
                try {
                    jsonObject = new JSONObject(body);
                    errorMessage = null;
                } catch (JSONException e) {
                    e.printStackTrace();
                    errorCode = -203;
                    errorMessage = "can't parse json error: " + e.toString();
                    jsonObject = null;
                }
            }
        }
        // errorMessage is null only when parsing succeeded, so this test takes the success path
        // exactly when a JSONObject was built.
        if (jsonObject != null && errorMessage == null) {
            HttpRequestHelper.ResponseListener responseListener2 = this.callback;
            if (responseListener2 != null) {
                responseListener2.onSuccess(jsonObject);
                return;
            }
            return;
        }
        u2bcu2bf_2.ʼʽ(0, u2bcu2bd_2.ʻ("HttpRequest url=").append(this.url).append(" error=").append(errorMessage).toString());
        HttpRequestHelper.ResponseListener responseListener3 = this.callback;
        if (responseListener3 != null) {
            responseListener3.onError(errorCode, errorMessage);
        }
    }

    public HttpJsonResponseHandler(HttpRequestHelper.ResponseListener responseCallback, String url) {
        this.callback = responseCallback;
        this.url = url;
    }
}
