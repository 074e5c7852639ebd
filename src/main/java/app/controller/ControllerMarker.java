package app.controller;

import androidx.annotation.AnyThread;

/**
 * Marker interface for a controller.
 */
@AnyThread
public interface ControllerMarker {

}
