/*
 * Immutable timing setup: a start time, an offset, an AdState and a JSON array of durations in
 * seconds. getDurationsMillis reads that array into whole milliseconds and uses a built-in list
 * when the array yields no numbers.
 */
package app.config.model;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;
import json.wrapper.JsonArrayApi;
import json.wrapper.JsonArrayWrapper;

@AnyThread
public final class TimingPolicy {

    public final double startSeconds;
    public final double offsetSeconds;
    @NonNull
    public final AdState ranges;
    @NonNull
    public final JsonArrayApi sampler;

    public TimingPolicy() {
        super();
        startSeconds = 10.0;
        offsetSeconds = 0.0;
        ranges = new AdState();
        sampler = JsonArrayWrapper.newEmptyArray();
    }

    public TimingPolicy(double startSeconds, double offsetSeconds, @NonNull AdState ranges, @NonNull JsonArrayApi sampler) {
        super();
        this.startSeconds = startSeconds;
        this.offsetSeconds = offsetSeconds;
        this.ranges = ranges;
        this.sampler = sampler;
    }

    @NonNull
    public final long[] getDurationsMillis() {
        List<Double> source = new ArrayList<>();

        for (int i = 0; i < sampler.length(); i++) {
            // Entries for which getDouble returns null are skipped, so the result can be shorter
            // than the JSON array, and an all-null array falls through to the defaults.
            Double value = sampler.getDouble(i);
            if (value != null)
                source.add(value);
        }

        // Falls back to default durations (seconds) when none are configured
        double[] durations;
        if (source.isEmpty()) {
            durations = new double[]{7.0, 30.0, 300.0, 1800.0};
        } else {
            durations = new double[source.size()];
            for (int i = 0; i < durations.length; i++) {
                Double value = source.get(i);
                durations[i] = (value != null) ? value : 0.0;
            }
        }

        long[] result = new long[durations.length];
        for (int i = 0; i < result.length; i++) {
            // Math.round rounds halves up to a long, so 1.5 seconds becomes 1500 ms and 0.0004
            // seconds becomes 0 ms; the defaults come out as 7000, 30000, 300000 and 1800000.
            result[i] = Math.round(durations[i] * 1000.0);
        }
        return result;
    }
}
