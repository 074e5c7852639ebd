package app.handler;

import android.os.Handler;

/**
 * A coroutine dispatcher's hold on the Handler it posts blocks to; HandlerCallbackDisposable takes a
 * posted block back off it (kotlinx's own Handler dispatcher keeps its Handler private).
 */
public final class HandlerHost {
    public final Handler handler;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }
}
