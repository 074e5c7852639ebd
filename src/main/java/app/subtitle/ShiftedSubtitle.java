/*
 * Wraps another Subtitle inside a decoder output buffer and shifts its timeline by offsetUs. Query
 * times are converted to the inner subtitle's time by subtracting the offset, and event times
 * coming back are converted by adding it. setSubtitle must run first, since each query method
 * dereferences subtitle and fails with NullPointerException while it is null.
 */
package app.subtitle;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;

@Deprecated
public abstract class ShiftedSubtitle extends DecoderOutputBuffer implements Subtitle {
    public long offsetUs;
    @Nullable
    public Subtitle subtitle;

    /**
     * For example, baseTimeUs 2_000_000 with subsampleOffsetUs Long.MAX_VALUE gives offsetUs
     * 2_000_000, so getCues(2_500_000) asks the inner subtitle for 500_000.
     */
    public final void setSubtitle(long baseTimeUs, Subtitle subtitle, long subsampleOffsetUs) {
        this.timeUs = baseTimeUs;
        this.subtitle = subtitle;
        // Long.MAX_VALUE means no subsample offset, so the base time is used instead
        this.offsetUs = subsampleOffsetUs != Long.MAX_VALUE ? subsampleOffsetUs : baseTimeUs;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        Subtitle subtitle = this.subtitle;
        subtitle.getClass();
        return subtitle.getCues(timeUs - offsetUs);
    }

    @Override
    public final long getEventTime(int index) {
        Subtitle subtitle = this.subtitle;
        subtitle.getClass();
        return subtitle.getEventTime(index) + offsetUs;
    }

    @Override
    public final int getEventTimeCount() {
        Subtitle subtitle = this.subtitle;
        subtitle.getClass();
        return subtitle.getEventTimeCount();
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        Subtitle subtitle = this.subtitle;
        subtitle.getClass();
        return subtitle.getNextEventTimeIndex(timeUs - offsetUs);
    }
}
