/*
 * Gives access to one lazily created PurchaseCache and holds code-to-label tables for cache state,
 * ready-cache state and cache mode. CacheListener is a plain notification. CacheProgressListener
 * reports byte ranges, mode changes and download events with progress; its default bodies are
 * empty, so implementers override only what they need. cache() is the only method with logic.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import app.purchase.cache.PurchaseCache;

public abstract class CacheStates {
    // lazily creates the shared cache with double-checked locking
    public static PurchaseCache cache() {
        // Reads the field once into a local, so the common path after creation takes no lock.
        PurchaseCache cache = PurchaseCache.instance;
        if (cache == null) {
            synchronized (PurchaseCache.class) {
                // Checks again under the lock because another thread may have created the instance
                // between the first check and entering the block.
                if (PurchaseCache.instance == null) {
                    PurchaseCache.instance = new PurchaseCache();
                }
            }
            cache = PurchaseCache.instance;
        }
        return cache;
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface CacheState {
        static final HashMap<Integer, String> cacheNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "cache");
                put(3, "refresh");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface ReadyCacheState {
        static final HashMap<Integer, String> readyCacheNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "ready");
                put(3, "refresh");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface CacheMode {
        static final HashMap<Integer, String> cacheModeNames = new HashMap<Integer, String>() {
            {
                // Mode 0 is labelled with an empty string, not "def" as in the other tables.
                put(0, "");
                put(1, "cache");
                put(2, "ready");
                put(3, "refresh");
            }
        };
    }

    public interface CacheListener {
        void onCache();
    }

    public interface CacheProgressListener {
        default void onRange(long start, long end, long offset, long length) {
        }

        default void onState(@CacheMode int mode) {
        }

        /**
         * The event code is marked with a status annotation from the media.download package, not
         * one defined here.
         */
        default void onEvent(@media.download.StatusNames int event, long progress, long total) {
        }
    }
}
