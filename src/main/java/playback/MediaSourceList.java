package playback;

import java.util.ArrayList;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * The sources merged into one play source: the main source first, then whatever is added (the
 * subtitle sources, in list order).
 */
public final class MediaSourceList extends ArrayList<MediaSource> {
    public MediaSourceList(MediaSource main) {
        add(main);
    }
}
