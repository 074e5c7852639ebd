package app.analytics.types;

/**
 * Something the UI analytics names events after: a dialog (DialogEvents: dlg_life_<key>_<event>, dlg_click_<key>_<event>).
 */
public interface Dialog {
    /** The key in the event name; underscores in it become "$". */
    String getKey();
}
