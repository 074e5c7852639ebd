package app.tracker;

import androidx.annotation.AnyThread;

/** Marker interface for tracker sessions. */
@AnyThread
public interface SessionMarker {
}
