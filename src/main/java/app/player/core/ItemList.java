/*
 * A list of share targets that starts out holding its source as the only element.
 */
package app.player.core;

import java.util.ArrayList;

import app.share.ShareTarget;

public final class ItemList extends ArrayList<ShareTarget> {
    public final ShareTarget source;

    public ItemList(ShareTarget first) {
        super();
        this.source = first;
        this.add(first);
    }
}
