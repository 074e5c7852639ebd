package app.analytics.types;

/**
 * Something the UI analytics names events after: a page that can be selected in a pager (PageEvents: page_select_<key>).
 */
public interface CastLauncher {
    /** The key in the event name; underscores in it become "$". */
    String getKey();
}
