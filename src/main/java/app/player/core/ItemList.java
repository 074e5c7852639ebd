package app.player.core;

import java.util.ArrayList;

import app.share.RootShareFlow;
import app.share.ShareFlow;

/**
 * The list always starts with its source flow as element zero.
 */
public final class ItemList extends ArrayList<ShareFlow> {
    public final ShareFlow source;

    public ItemList(RootShareFlow first) {
        super();
        this.source = first;
        this.add(first);
    }
}
