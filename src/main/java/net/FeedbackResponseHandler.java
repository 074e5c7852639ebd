package net;

import org.json.JSONObject;

import app.runtime.PumpCodes;
import network.JsonCallback;

/**
 * Answer of a feedback post: the listener hears true when the backend took it, false on failure.
 */
public final class FeedbackResponseHandler implements JsonCallback {
    public final PumpCodes.BoolListener listener;

    public FeedbackResponseHandler(PumpCodes.BoolListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(JSONObject json) {
        if (listener != null) {
            listener.accept(true);
        }
    }

    @Override
    public final void onFailure(int code, String message) {
        if (listener != null) {
            listener.accept(false);
        }
    }
}
