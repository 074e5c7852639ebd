// Stand-in for a media library's progressive download (renamed app.cache.CacheProgressHolder): the progress listener
// it reports to (ad.config.ProgressCallback.onProgress). The stand-in is never made, so nothing is reported.

package app.cache;

public final class CacheProgressHolder {
    public CacheProgress.Listener listener;
}
