package app.push.job;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;

/**
 * Receives the controller; null is allowed, so implementations must handle it.
 */
@AnyThread
public interface ControllerListener {

    /**
     * Assigns the {@link Controller}.
     *
     * @param controller The controller, can be null.
     */
    void setController(@Nullable Controller controller);

}
