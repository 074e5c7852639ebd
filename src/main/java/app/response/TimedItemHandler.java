/*
 * Parses a JSON object response into a StreamSource and applies the item id given at construction
 * through propagateSourceId. It then passes the source to a TaskResultListener, so the listener
 * only sees the source after that call. A failure passes a null source and text such as "fail with
 * code=500 msg=timeout".
 */
package app.response;

import org.json.JSONObject;

import app.data.source.StreamSource;
import network.JsonCallback;
import app.runtime.CallbackTypes;

public final class TimedItemHandler implements JsonCallback {

    public final long itemId;
    public final CallbackTypes.TaskResultListener callback;

    public TimedItemHandler(long id, CallbackTypes.TaskResultListener callback) {
        this.itemId = id;
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject json) {
        final StreamSource src = new StreamSource();
        src.fromJson(json);
        src.propagateSourceId(itemId);
        if (null != callback) {
            callback.onTaskResult(true, src, "");
        }
    }

    @Override
    public void onFailure(int code, String err) {
        if (null != callback) {
            final String msg = "fail with code=" + code + " msg=" + err;
            callback.onTaskResult(false, null, msg);
        }
    }
}
