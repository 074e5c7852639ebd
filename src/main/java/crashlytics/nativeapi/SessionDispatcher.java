package crashlytics.nativeapi;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.refresh.api.LayoutProvider;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Receives state transitions; dispatch is restricted to library, library-group and subclass
 * callers, and all three arguments must be non-null.
 */
public interface SessionDispatcher {

    /**
     * Dispatches a change from one state to another.
     * @param layout - the layout provider
     * @param oldState - the previous state
     * @param newState - the new state
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void  dispatch  (@NonNull LayoutProvider layout,
                     @NonNull  RefreshState oldState,
                     @NonNull  RefreshState newState);
}
