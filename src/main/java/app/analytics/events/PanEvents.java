/*
 * Names pan lifecycle and click events after the media view that LayoutUtils.tierOf finds for a
 * view, then hands each name to AppLogger.attachLogSink.
 */
package app.analytics.events;

import android.view.View;

import app.download.logging.AppLogger;
import app.report.view.AbstractMediaView;
import app.util.LayoutUtils;

public final class PanEvents {

    static public void logPanLife(View view, String event, AppLogger.AppLogSink extra) {
        AbstractMediaView tier = LayoutUtils.tierOf(view);
        String name = String.format("pan_life_%s_%s",
                tier == null ? "$" : tier.getKey().replace("_", "$"), event.replace("_", "$"));
        AppLogger.attachLogSink(name, extra);
    }

    static public void logPanClick(AbstractMediaView view, String event, AppLogger.AppLogSink extra) {
        if (event == null) return;
        // The key comes from the view that tierOf returns for the argument, not from the argument
        // itself. A null result logs "$" as the key.
        AbstractMediaView tier = LayoutUtils.tierOf(view);
        String name = String.format("pan_click_%s_%s",
                tier == null ? "$" : tier.getKey().replace("_", "$"), event.replace("_", "$"));
        AppLogger.attachLogSink(name, extra);
    }
}
