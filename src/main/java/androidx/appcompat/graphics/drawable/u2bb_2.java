package androidx.appcompat.graphics.drawable;

import app.ads.info.AdLogger;
import app.ads.info.LogWriter;
import logging.LogTarget;

/**
 * The tracker's class-logger builder (PushJob, CustomAttributes): a logger for one SDK module
 * ("Tracker", "Events") and class name, writing through the log manager's writer to the Android log.
 */
public final class u2bb_2 {
    public static AdLogger ʻʽ(LogTarget manager, LogTarget sink, String scene, String tag) {
        return new AdLogger(new LogWriter(), scene, tag);
    }
}
