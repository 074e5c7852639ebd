/*
 * Parses a successful JSON object response into a VideoInfo and then does nothing further with it.
 * A failure only builds a code and message string.
 */
package app.response;

import data.VideoInfo;
import network.JsonCallback;
import org.json.JSONObject;

public final class LoggingHandler implements JsonCallback {
    @Override
    public void onSuccess(JSONObject json) {
        VideoInfo vi = new VideoInfo();
        vi.fromJson(json);
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        String err = String.format("code=%d, error=%s", errCode, errMsg);
    }
}
