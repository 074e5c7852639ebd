package app.analytics.types;

/**
 * Something the UI analytics names events after: a page (PageEvents: page_click_<key>_<event>); LayoutUtils.pageOf finds the one a view sits in.
 */
public interface Page {
    /** The key in the event name; underscores in it become "$". */
    String getKey();
}
