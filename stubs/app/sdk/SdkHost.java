// Stand-in for the Kochava SDK's tracker entry point (the host-facing Tracker API), under the name the callers use:
// the singleton, its API lock and class logger, start with the app GUID, and the listeners waiting for the install
// attribution (app.attribution3.AttributionRequester adds them) with the step that hands it to them. No tracker
// module runs here, so a start only logs, nothing is collected or sent, and no attribution is ever retrieved: the
// listeners keep waiting.

package app.sdk;

import android.content.Context;

import java.util.ArrayList;

import logging.ClassLogger;

public final class SdkHost {
    public static final Object lock = new Object();
    public static final ClassLogger logger = new ClassLogger("Tracker", "Tracker");
    public static final SdkHost instance = new SdkHost();

    /** Listeners of the install attribution (the program's AdListener2), waiting until it is retrieved. */
    public final ArrayList listeners = new ArrayList();

    public static SdkHost getInstance() {
        return instance;
    }

    /** Starts the tracker for the app: there is none, so nothing runs. */
    public void start(Context context) {
        logger.warn("start: no tracker module in this build, nothing is sent");
    }

    /** Hands the retrieved install attribution to the waiting listeners: none is retrieved without a tracker. */
    public void drain() {
    }
}
