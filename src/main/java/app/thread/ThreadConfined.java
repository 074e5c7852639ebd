package app.thread;

import androidx.annotation.AnyThread;

/**
 * Marker interface.
 */
@AnyThread
public interface ThreadConfined {}
