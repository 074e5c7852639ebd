package app.analytics;

import androidx.annotation.AnyThread;

/**
 * Marker for types that are safely accessible from any thread.
 */
@AnyThread
public interface ThreadSafe { }
