/*
 * Holds one caption row: its source and whether the panel marked it as the active caption.
 */
package app.ui.player;

import app.data.source.CurrentSource;

public final class ItemState {

    public boolean enabled;
    public CurrentSource config;

    public ItemState(boolean enabled, CurrentSource config) {
        this.enabled = enabled;
        this.config = config;
    }
}
