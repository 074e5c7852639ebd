package app.controller;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;

/**
 * Receives a controller, or null.
 */
@AnyThread
public interface ControllerHolder {
  /**
   * Null is accepted, and the holder may be called from any thread.
   */
  void setController(@Nullable ControllerMarker controller);
}
