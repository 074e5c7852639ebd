package app.plate;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The layout of a plate page's rows: a vertical grid of three columns, which channel rows span
 * whole (PlateAdapter).
 */
public final class ActivityHolder extends StaggeredGridLayoutManager {
    public ActivityHolder() {
        super(3, VERTICAL);
    }
}
