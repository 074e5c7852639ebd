// Stand-in for a media library's download progress type (renamed app.cache.CacheProgress): its listener, which a
// progressive download's holder keeps (CacheProgressHolder). No member of it is called directly.

package app.cache;

public final class CacheProgress {
    public interface Listener {
    }
}
