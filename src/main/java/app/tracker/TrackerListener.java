package app.tracker;

import androidx.annotation.AnyThread;

import app.controller.ControllerMarker;
import app.push.job.Controller;

/** Combined listener interface for tracker flow. */
@AnyThread
public interface TrackerListener extends ControllerMarker, Controller {
}
