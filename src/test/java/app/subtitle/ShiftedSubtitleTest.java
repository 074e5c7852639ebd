/*
 * Checks ShiftedSubtitle places a decoded track's cues on the playback timeline. The third
 * setSubtitle argument, when given, is the track's start, so a 2 s cue becomes 12 s with offset
 * 10_000_000. When it is Long.MAX_VALUE, the first argument is the start instead. The shifted
 * object is an anonymous subclass whose release() does nothing.
 */
package app.subtitle;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.Collections;
import java.util.List;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShiftedSubtitleTest {

    /** Two cues of a decoded track, at 0 s and 2 s of the track's own time. */
    private static final Subtitle TRACK = new Subtitle() {
        @Override
        public int getNextEventTimeIndex(long timeUs) {
            // Index of the first event after timeUs: 0 before the track starts, 1 before 2 s, -1
            // once no event is left.
            return timeUs < 0 ? 0 : timeUs < 2_000_000 ? 1 : -1;
        }

        @Override
        public int getEventTimeCount() {
            return 2;
        }

        @Override
        public long getEventTime(int index) {
            return index * 2_000_000L;
        }

        @Override
        public List<Cue> getCues(long timeUs) {
            // "first" is shown only in [0, 2 s) of the track's own time; outside that range there
            // are no cues.
            return timeUs >= 0 && timeUs < 2_000_000
                    ? Collections.singletonList(new Cue.Builder().setText("first").build())
                    : Collections.emptyList();
        }
    };

    @Test
    public void cuesAreTimedFromTheSubsampleOffset() {
        ShiftedSubtitle subtitle = new ShiftedSubtitle() {
            @Override
            public void release() {}
        };
        subtitle.setSubtitle(1_000_000, TRACK, 10_000_000);

        assertEquals(10_000_000, subtitle.getEventTime(0));
        assertEquals(12_000_000, subtitle.getEventTime(1));
        // 9_000_000 maps to -1_000_000 in track time, before the first event, so index 0.
        assertEquals(0, subtitle.getNextEventTimeIndex(9_000_000));
        assertEquals(1, subtitle.getNextEventTimeIndex(11_000_000));
        assertEquals("first", subtitle.getCues(10_500_000).get(0).text.toString());
        // 1_500_000 maps to -8_500_000 in track time, so no cue applies.
        assertEquals(0, subtitle.getCues(1_500_000).size());

        // With no subsample offset the buffer's own time is the start.
        subtitle.setSubtitle(1_000_000, TRACK, Long.MAX_VALUE);
        // Start is now 1_000_000, so event 1 moves to 1_000_000 + 2_000_000.
        assertEquals(3_000_000, subtitle.getEventTime(1));
        assertEquals("first", subtitle.getCues(1_500_000).get(0).text.toString());
    }
}
