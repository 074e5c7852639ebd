package app.event.model;

import androidx.annotation.Nullable;

/**
 * Implementations must accept a null argument, since the parameter is nullable.
 */
public interface ErrorCallback {

    /**
     * Called with the failure, or null.
     */
    void onError(@Nullable Exception code);

}
