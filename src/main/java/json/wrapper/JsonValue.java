package json.wrapper;

import androidx.annotation.AnyThread;

/**
 * Marker interface for wrapped values.
 */
@AnyThread
public interface JsonValue {}
