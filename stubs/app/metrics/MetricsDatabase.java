// Stand-in for the Criteo SDK's client-side metric folder (renamed app.metrics.MetricsDatabase) over the context,
// its build settings and clock (ad.config.CallbackDispatcher.create). It keeps no metric.

package app.metrics;

import android.content.Context;

import app.device.Clock;
import app.device.Stats;

public final class MetricsDatabase {
    public final Context context;
    public final Stats stats;
    public final Clock clock;

    public MetricsDatabase(Context context, Stats stats, Clock clock) {
        this.context = context;
        this.stats = stats;
        this.clock = clock;
    }
}
