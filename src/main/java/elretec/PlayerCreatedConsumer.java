/*
 * Checks the outcome of creating a VideoPlayer for a VAST media file and passes either an error or
 * a ready player session to the next consumer, a VideoPlayerPresenterConsumer per the constructor.
 * A creation failure is tracked with code 405 for unsupported or malformed players and 400
 * otherwise, then forwarded unchanged. A player whose duration differs from the scenario's by more
 * than 3000 is tracked with 202 and replaced by a new exception. Otherwise the player gets resize
 * and skip-button managers and its starting volume, and is wrapped in a u2bc_2 together with the
 * repeatable-action factory.
 */
package elretec;

import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoTimings;
import com.smaato.sdk.video.vast.vastplayer.VideoViewResizeManager;
import com.smaato.sdk.video.vast.vastplayer.exception.MalformedVideoPlayerException;
import com.smaato.sdk.video.vast.vastplayer.exception.UnsupportedVideoPlayerException;
import com.smaato.sdk.video.vast.vastplayer.u2bc_2;

public final class PlayerCreatedConsumer implements NonNullConsumer {
    /**
     * Only muted and factory are read from this holder here.
     */
    public final VideoPlayerDependencies holder;
    public final VastMediaFileScenario mediaScenario;
    public final VastErrorTracker errorTracker;
    public final NonNullConsumer consumer;
    public final VideoTimings timings;

    public PlayerCreatedConsumer(VideoPlayerDependencies videoPlayerDependencies, VastMediaFileScenario vastMediaFileScenario, VastErrorTracker vastErrorTracker, VideoPlayerPresenterConsumer nonNullConsumer, VideoTimings videoTimings) {
        this.holder = videoPlayerDependencies;
        this.mediaScenario = vastMediaFileScenario;
        this.errorTracker = vastErrorTracker;
        this.consumer = nonNullConsumer;
        this.timings = videoTimings;
    }


    @Override
    public final void accept(Object param) {
        final VideoPlayerDependencies holder = this.holder;
        final VastMediaFileScenario mediaScenario = this.mediaScenario;
        final VastErrorTracker errorTracker = this.errorTracker;
        final NonNullConsumer consumer = this.consumer;
        final VideoTimings timings = this.timings;
        Either either = (Either) param;
        MediaFile mediaFile = mediaScenario.mediaFile;
        // A non-null right side marks failure; the left side is read only after this check has
        // passed.
        Exception exception = (Exception) either.right();
        if (exception != null) {
            // rethrown only to pick the error code by exception type
            try {
                throw exception;
            } catch (UnsupportedVideoPlayerException | MalformedVideoPlayerException unsupportedException) {
                errorTracker.track(new PlayerState.Builder().setErrorCode(405).build());
            } catch (Exception otherException) {
                errorTracker.track(new PlayerState.Builder().setErrorCode(400).build());
            }
            consumer.accept(Either.right(exception));
            return;
        }
        // requireNonNull fails fast if a success result carries no player.
        VideoPlayer videoPlayer = Objects.requireNonNull((VideoPlayer) either.left());
        // The difference is absolute, so a player that is too short or too long counts alike. With
        // a scenario duration of 30000, a player at 33500 gives 3500 > 3000 and fails, while one
        // at 33000 gives exactly 3000 and passes.
        long durationDifference = Math.abs(videoPlayer.getDuration() - mediaScenario.duration);
        if (durationDifference > 3000L) {
            errorTracker.track(new PlayerState.Builder().setErrorCode(202).build());
            consumer.accept(Either.right(new Exception("Video player expecting different duration")));
            return;
        }
        VideoViewResizeManager videoViewResizeManager = VideoViewResizeManager.create(mediaFile);
        SkipButtonVisibilityManager skipButtonVisibilityManager = SkipButtonVisibilityManager.create(timings);
        // VideoPlayerDependencies always sets muted to true, so with that holder the player starts
        // at volume 0.0f.
        videoPlayer.setVolume(holder.muted ? 0.0f : 1.0f);
        consumer.accept(Either.left(new u2bc_2(videoPlayer, videoViewResizeManager, skipButtonVisibilityManager, holder.factory)));
    }
}
