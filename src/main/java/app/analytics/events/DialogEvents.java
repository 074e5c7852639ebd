/*
 * Builds dialog analytics event names and passes each, with its extra sink, to
 * AppLogger.attachLogSink.
 */
package app.analytics.events;

import app.analytics.types.Dialog;
import app.download.logging.AppLogger;

public final class DialogEvents {

    static public void logDialogLife(Dialog dialog, String event, AppLogger.AppLogSink extra) {
        // A dialog keyed "a_b" with event "show" gives "dlg_life_a$b_show", and a null dialog
        // gives "dlg_life_$_show", so "_" only separates the name parts.
        String name = String.format("dlg_life_%s_%s",
                dialog == null ? "$" : dialog.getKey().replace("_", "$"), event.replace("_", "$"));
        AppLogger.attachLogSink(name, extra);
    }

    static public void logDialogClick(Dialog dialog, String event, AppLogger.AppLogSink extra) {
        if (event == null) return;
        String name = String.format("dlg_click_%s_%s",
                dialog == null ? "$" : dialog.getKey().replace("_", "$"), event.replace("_", "$"));
        AppLogger.attachLogSink(name, extra);
    }
}
