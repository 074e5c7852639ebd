package app.runtime;

/**
 * Callback that receives one ReadyMode code: def, cached, ready or refresh.
 */
public interface CacheStatusCallback {
    void onCacheStatus(@ReadyMode int mode);
}
