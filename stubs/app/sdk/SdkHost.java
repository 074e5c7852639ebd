// Stand-in for the Kochava SDK's tracker entry point (the host-facing Tracker API), under the name the callers use:
// the singleton, its API lock and class logger, and start with the app GUID. No tracker module runs here, so a start
// only logs and nothing is collected or sent.

package app.sdk;

import android.content.Context;

import logging.ClassLogger;

public final class SdkHost {
    public static final Object lock = new Object();
    public static final ClassLogger logger = new ClassLogger("Tracker", "Tracker");
    public static final SdkHost instance = new SdkHost();

    public static SdkHost getInstance() {
        return instance;
    }

    /** Starts the tracker for the app: there is none, so nothing runs. */
    public void start(Context context) {
        logger.warn("start: no tracker module in this build, nothing is sent");
    }
}
