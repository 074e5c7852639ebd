package app.analytics.types;

/**
 * Something the UI analytics names events after: a panel (PanEvents: pan_life_<key>_<event>, pan_click_<key>_<event>); LayoutUtils.tierOf finds the one a view sits in.
 */
public interface QosTier {
    /** The key in the event name; underscores in it become "$". */
    String getKey();
}
