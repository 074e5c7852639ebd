/*
 * Relays a JSON object response to a ResultListener: the object becomes a VideoInfo passed on with
 * a true flag. A failure becomes a false flag, a null item and text such as code=404,
 * error=missing. When no callback is set, parsing still happens and nothing is reported.
 */
package app.response;

import com.applovin.exoplayer2.callbacks.ValidityCallback;
import data.VideoInfo;
import network.JsonCallback;
import org.json.JSONObject;
import app.runtime.CallbackTypes;

public final class ModelResultHandler implements JsonCallback {
    public final CallbackTypes.ResultListener callback;

    public ModelResultHandler(ValidityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject json) {
        VideoInfo object = new VideoInfo();
        object.fromJson(json);
        if (null != callback) {
            final String err = "";
            callback.onResult(true, object, err);
        }
    }

    @Override
    public void onFailure(int code, String err) {
        String msg = String.format("code=%d, error=%s", code, err);
        if (null != callback)
            callback.onResult(false, null, msg);
    }
}
