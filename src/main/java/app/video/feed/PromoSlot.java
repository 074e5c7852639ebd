package app.video.feed;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The recommendation feed's layout: three columns, in which the grid cards (type 6) take one
 * column each and every other row spans all three (FeedAdapter sets the spans).
 */
public final class PromoSlot extends StaggeredGridLayoutManager {
    public PromoSlot() {
        super(3, VERTICAL);
    }
}
