// Stand-in for the player's PlaybackInfo (ExoPlayer keeps it package-private): the timeline and
// playback parameters that its listener events carry.
package player;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;

public final class ServiceRoute {
    public Timeline timeline = Timeline.EMPTY;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
}
