/*
 * Parses a JSON object response into a VideoInfo and passes it to a ResultListener with a true
 * flag and no error text. On failure it passes false, a null item and a message such as code=500,
 * error=timeout. With a null listener the response is parsed but not delivered.
 */
package app.response;

import data.VideoInfo;
import network.JsonCallback;
import org.json.JSONObject;
import app.runtime.CallbackTypes;

public final class ModelCallbackHandler implements JsonCallback {
    public final CallbackTypes.ResultListener callback;

    public ModelCallbackHandler(CallbackTypes.ResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject json) {
        VideoInfo obj = new VideoInfo();
        obj.fromJson(json);
        if (null != callback) {
            final String err = "";
            callback.onResult(true, obj, err);
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        final String err = String.format("code=%d, error=%s", errCode, errMsg);
        if (null != callback)
            callback.onResult(false, null, err);
    }
}
