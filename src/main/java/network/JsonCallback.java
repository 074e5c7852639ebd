package network;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answer of one backend call sent through app.net.Logger2, always delivered on the main thread.
 * The "data" of a reply arrives as onSuccess when it is an object and as onArraySuccess when it is
 * an array; every method has an empty default, so a handler overrides only what it reads.
 */
public interface JsonCallback {
    default void onSuccess(JSONObject json) {
    }

    default void onArraySuccess(JSONArray array) {
    }

    /**
     * code is the server's non-zero code, the HTTP status, or one of the client's own: -100 (no
     * base URL or path), -201 (empty reply), -203 (reply is not JSON), -204 (I/O failure).
     */
    default void onFailure(int code, String message) {
    }

    /**
     * True sends the request once more after an I/O failure before onFailure is called.
     */
    default boolean shouldRetry() {
        return false;
    }
}
