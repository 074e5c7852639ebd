package play;

import app.data.source.StreamSource;
import app.runtime.CallbackTypes;

/**
 * The play api's answer for the selected episode: its sources are kept in the session before the
 * listener (the pumper's) is told.
 */
public final class PlayHandler implements CallbackTypes.TaskResultListener {
    public final PlayState state;
    public final CallbackTypes.TaskResultListener listener;

    public PlayHandler(PlayState state, CallbackTypes.TaskResultListener listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void onTaskResult(boolean success, StreamSource source, String message) {
        if (success && source != null) this.state.setSource(source);
        if (this.listener != null) this.listener.onTaskResult(success, source, message);
    }
}
