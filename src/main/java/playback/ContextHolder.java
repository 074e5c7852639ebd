package playback;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Holds the context the player's data sources and bandwidth meter are built with, and is added to
 * the play source as its event listener (every event keeps ExoPlayer's default, which does nothing).
 */
public final class ContextHolder implements MediaSourceEventListener {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
