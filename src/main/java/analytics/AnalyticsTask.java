package analytics;

import java.util.List;
import java.util.Map;

import app.plate.PlateView;
import feed.ChannelBundle;
import feed.CardItem;

/**
 * Main-thread step of a plate's card load (kind 0, the only one made): the loaded cards, by
 * channel key, replace those in the plate's rows (a refresh asks every channel from offset 0), the
 * adapter shows them and the loading UI ends.
 */
public final class AnalyticsTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AnalyticsTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            PlateView plate = (PlateView) this.target;
            // bindItems appends, so the last load's cards, the feed's per-card rows and the counts
            // that load more takes as its offset go first.
            plate.rows.removeIf(row -> ((ChannelBundle) row).type == 0);
            for (Object row : plate.rows) {
                ((ChannelBundle) row).items.clear();
            }
            plate.rowCounts.replaceAll((key, count) -> 0);
            plate.bindItems((Map<String, List<CardItem>>) this.argument);
            plate.updateAdapter(false);
            plate.setLoading(false);
        }
    }
}
