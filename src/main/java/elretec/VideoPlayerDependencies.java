/*
 * Holds the player preparer and repeatable-action factory, both required non-null, plus a muted
 * flag that this constructor always sets to true. PlayerCreatedConsumer reads muted to start new
 * players at volume 0 and passes factory into the player session.
 */
package elretec;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.RepeatableActionFactory;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerPreparer;

public final class VideoPlayerDependencies {
    @NonNull
    public final VideoPlayerPreparer preparer;
    @NonNull
    public final RepeatableActionFactory factory;
    public final boolean muted;

    public VideoPlayerDependencies(@NonNull VideoPlayerPreparer preparer, @NonNull RepeatableActionFactory factory) {
        this.preparer = Objects.requireNonNull(preparer);
        this.factory = Objects.requireNonNull(factory);
        this.muted = true;
    }

}
