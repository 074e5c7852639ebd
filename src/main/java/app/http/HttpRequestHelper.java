/*
 * Holds the listener contract used by the JSON response handlers and a builder that turns a string
 * map into a SuggestionRequest.
 */
package app.http;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.http.client.SuggestionRequest;

public final class HttpRequestHelper {

    public interface ResponseListener {
        /**
         * Every method has an empty default, so a listener overrides only the callbacks it needs.
         */
        default void onStart() {
        }

        default void onError(int i, String str) {
        }

        default void onSuccess(JSONObject jsonObject) {
        }
    }

    /**
     * A null map is treated as empty, and entries with null values are skipped. A non-String value
     * fails the cast with ClassCastException. ContentType is always put after the caller's
     * entries.
     */
    public static SuggestionRequest buildRequest(Map map) throws Exception {
        if (map == null) {
            map = new HashMap();
        }
        HashMap hashMap = new HashMap(map);
        SuggestionRequest.Builder builder = new SuggestionRequest.Builder();
        for (String key : (Set<String>) hashMap.keySet()) {
            String value = (String) hashMap.get(key);
            if (value != null) {
                builder.put(key, value);
            }
        }
        builder.put("ContentType", "application/json");
        return builder.build();
    }
}
