/*
 * Adapts HttpClient.Listener callbacks for a GET request into HttpRequestHelper.ResponseListener
 * calls, turning the raw response bytes into a JSONObject. onSuccess rejects null bytes, an empty
 * body and a body that fails to parse, each with its own negative code, and otherwise forwards the
 * parsed object. onError forwards the client's code and message unchanged. The listener and url
 * are fixed at construction, and the listener may be null, so every callback checks it first.
 */
package app.http;

import android.support.v4.media.u2bcu2bd_2;
import android.text.TextUtils;

import com.google.common.collect.u2bcu2bf_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.filter.http.HttpClient;
import app.search.SearchResponseHandler;

public final class HttpGetResponseHandler implements HttpClient.Listener {
    public final HttpRequestHelper.ResponseListener callback;
    public final String url;

    /**
     * The second argument, not the stored url, fills the url= slot of the message; only errorCode
     * and errorMessage reach the listener.
     */
    @Override
    public final void onError(int errorCode, String responseString, String errorMessage) {
        u2bcu2bf_2.ʼʽ(0,
                androidx.constraintlayout.widget.u2bb_2.ʻ("HttpRequest[get] url=", responseString, " resp fail error=", errorCode, " ")
                .append(errorMessage).toString());
        HttpRequestHelper.ResponseListener responseListener = this.callback;
        if (responseListener != null) {
            responseListener.onError(errorCode, errorMessage);
        }
    }

    @Override
    public final void onSuccess(byte[] data) {
        // Null bytes give code -201. This keeps them apart from an empty body (-202) and from
        // unparsable JSON (-203), and no onStart is sent on any path.
        if (data == null) {
            HttpRequestHelper.ResponseListener responseListener = this.callback;
            if (responseListener != null) {
                responseListener.onError(-201, "resp_empty");
                return;
            }
            return;
        }
        // Decodes with the platform default charset before any emptiness check.
        String body = new String(data);
        u2bcu2bf_2.ʼʽ(0, String.format("HttpRequest[get] url=%s, resp=%s", this.url, body));
        if (TextUtils.isEmpty(body)) {
            u2bcu2bf_2.ʼʽ(0, u2bcu2bd_2.ʻ("HttpRequest[get] url=").append(this.url).append(" error=").append("resp_empty").toString());
            HttpRequestHelper.ResponseListener responseListener2 = this.callback;
            if (responseListener2 != null) {
                responseListener2.onError(-202, "resp_empty");
                return;
            }
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(body);
            HttpRequestHelper.ResponseListener responseListener3 = this.callback;
            if (responseListener3 != null) {
                responseListener3.onSuccess(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            u2bcu2bf_2.ʼʽ(0, String.format("HttpRequest url=%s, error=%s", this.url, u2bcu2bd_2.ʻ("resp_illegal ").append(e.getMessage()).toString()));
            HttpRequestHelper.ResponseListener responseListener4 = this.callback;
            if (responseListener4 != null) {
                // The parser's own message is passed through as the error text, so the -203 code
                // is what marks a parse failure.
                responseListener4.onError(-203, e.getMessage());
            }
        }
    }

    public HttpGetResponseHandler(SearchResponseHandler searchResponseHandler, String url) {
        this.callback = searchResponseHandler;
        this.url = url;
    }
}
