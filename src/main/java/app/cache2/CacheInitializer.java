package app.cache2;

import android.os.ConditionVariable;

/** Initializes the cache asynchronously. */
public final class CacheInitializer extends Thread {

  public final SimpleCache cache;
  public final ConditionVariable initialized;

  /**
   * @param cache The cache to initialize.
   * @param initialized The condition variable on which to block until initialization completes.
   */
  public CacheInitializer(SimpleCache cache, ConditionVariable initialized) {
    super("ExoPlayer:SimpleCacheInit");
    this.cache = cache;
    this.initialized = initialized;
  }

  @Override
  public final void run() {
    // The condition variable opens while the cache lock is held, so released waiters still block
    // on synchronized cache calls until initialization and the listener finish.
    synchronized (cache) {
      initialized.open();
      SimpleCache.initialize(cache);
      cache.listener.onCacheInitialized();
    }
  }
}
