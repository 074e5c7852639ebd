/*
 * Turns page clicks and selections into analytics event names, using the page that
 * LayoutUtils.pageOf finds for a view and logging through AppLogger.attachLogSink.
 */
package app.analytics.events;

import android.view.View;

import app.analytics.types.CastLauncher;
import app.page.view.BaseView;
import app.download.logging.AppLogger;
import app.util.LayoutUtils;

public final class PageEvents {

    static public void logPageClick(View view, String event, AppLogger.AppLogSink extra) {
        // A null view or event logs nothing, but a view with no page still logs, using "$" as the
        // page key.
        if (view == null || event == null) return;
        BaseView page = LayoutUtils.pageOf(view);
        String name = String.format("page_click_%s_%s",
                page == null ? "$" : page.getKey().replace("_", "$"), event.replace("_", "$"));
        AppLogger.attachLogSink(name, extra);
    }

    static public void logPageSelect(CastLauncher view) {
        if (view == null) return;
        // The selectable pages handed in are views; the lookup starts at the page itself.
        BaseView page = LayoutUtils.pageOf((View) view);
        // Selections carry no event part and no extra sink, so a page keyed "home" logs
        // "page_select_home".
        String name = String.format("page_select_%s",
                page != null ? page.getKey().replace("_", "$") : "$");
        AppLogger.attachLogSink(name, null);
    }
}
