package app.sink;

import android.os.Handler;
import android.os.HandlerThread;

/** A named thread with its handler, on which the capture's encoded media is handed on. */
public final class MediaSink {
    public final HandlerThread thread;
    public final Handler handler;

    public MediaSink(HandlerThread thread) {
        this.thread = thread;
        this.handler = new Handler(thread.getLooper());
    }

    /** Starts a thread of that name. */
    public static MediaSink create(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new MediaSink(thread);
    }

    /** Ends the thread once what was posted to it has run. */
    public final void close() {
        thread.quitSafely();
    }
}
