package analytics;

import java.util.ArrayList;
import java.util.Map;

import adapter.ConfigValues;
import app.runtime.MainThread2;
import app.scene.impl.DeferredRunnable;

/**
 * Aggregated counts shown as a list: apply takes the counts (one row "name: count" each) into the
 * buffer, the list adapter (config) is handed the buffer on the main thread, and active is cleared
 * once a round is shown. flush empties the list.
 */
public class Analytics {
    /** Rows shown so far, over every instance. */
    public static int count;

    public final ConfigValues config = new ConfigValues();
    public ArrayList buffer = new ArrayList();
    public volatile boolean active;

    /** Replaces the buffer with one row for each aggregated count. */
    public void apply(Map aggregated) {
        ArrayList rows = new ArrayList();
        if (aggregated != null) {
            for (Object entry : aggregated.entrySet()) {
                Map.Entry it = (Map.Entry) entry;
                rows.add(it.getKey() + ": " + it.getValue());
            }
        }
        count += rows.size();
        buffer = rows;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Empties the list. */
    public void flush() {
        buffer = new ArrayList();
        config.data = buffer;
        MainThread2.post(new DeferredRunnable(config, 1));
    }
}
