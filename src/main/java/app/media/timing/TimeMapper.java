/*
 * Converts a time in microseconds into a FLAC sample index, using the stream's sample rate.
 */
package app.media.timing;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;

import extractor.TimeMapping;

public final class TimeMapper implements TimeMapping.TimeSource {
    public final FlacStreamMetadata timeline;

    public TimeMapper(FlacStreamMetadata timeline) {
        this.timeline = timeline;
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        FlacStreamMetadata dbg = this.timeline;
        long timescale = dbg.sampleRate;
        long us = timeUs;
        // The index is clamped to 0 through totalSamples - 1. For example, at 44100 Hz one second
        // gives sample 44100, and negative times give 0.
        long clamp = Util.constrainValue((us * timescale) / 1000000, 0, dbg.totalSamples - 1);
        return clamp;
    }
}
