// Stand-in for the IAB MRAID library's ad view (named whisper.mraid.AdView2 in the program): the
// view, its bridge transport to the MRAID script, and its listener base. No MRAID ad is ever
// loaded here, so there is no transport and no event is sent or queued.
package whisper.mraid;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView2 extends FrameLayout {
    public PushRegistry transport;

    public AdView2(Context context) {
        super(context);
    }

    public void sendEvent(PushRegistry transport) {
    }

    public void enqueue(Runnable task) {
    }

    // The view's own listener of its web content.
    public abstract class Listener {
        public abstract void onReady(boolean ready);

        public abstract void onClose(boolean userClosed);

        public abstract void onEvent(String type);
    }
}
