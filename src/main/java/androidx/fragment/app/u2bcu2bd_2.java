package androidx.fragment.app;

import app.cache.StatusTracker;
import app.download.core.DownloadTask;

/** Tells one of FragLoader's listeners that a segment's status changed. */
public final class u2bcu2bd_2 implements StatusTracker.Callback {
    public final DownloadTask frag;

    public u2bcu2bd_2(DownloadTask frag) {
        this.frag = frag;
    }

    @Override
    public final void run(Object listener) {
        ((DownloadTask.TaskListener) listener).onTaskUpdated(this.frag);
    }
}
