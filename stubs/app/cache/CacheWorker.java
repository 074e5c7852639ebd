// Stand-in for a media library's cache worker type (renamed app.cache.CacheWorker): the listener that hears a
// progressive download's progress as content length, percent (-1 when unknown) and bytes done.

package app.cache;

public final class CacheWorker {
    public interface CacheProgressListener extends CacheProgress.Listener {
        void onEvent(long contentLength, float percent, long bytesDone);
    }
}
