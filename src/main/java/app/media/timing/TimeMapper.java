package app.media.timing;

import extractor.SampleTimeline;
import extractor.TimeMapping;
import mediautil.LogTags;

public final class TimeMapper implements TimeMapping.TimeSource {
    public final SampleTimeline timeline;

    public TimeMapper(SampleTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        SampleTimeline dbg = this.timeline;
        long timescale = dbg.timescale;
        long us = timeUs;
        // Microseconds to timescale units, kept within 0 and sampleCount - 1; timescale 1000 maps
        // 2,500,000 to 2500.
        long clamp = LogTags.clamp((us * timescale) / 1000000, 0, dbg.sampleCount - 1);
        return clamp;
    }
}
