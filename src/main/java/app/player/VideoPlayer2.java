/*
 * Wraps an ExoPlayer instance and turns its callbacks into numbered events posted on a
 * PlayerAdapter. The adapter reports state changes back through onState, which hands each one to
 * the shared TaskExecutor as a PlayerCommandTask. Errors are turned into a readable message stored
 * in lastErrorMessage and the adapter's title. The first two errors post event 9 and later ones
 * post event 8. Seeks, text-language selection and progress listeners act on the current player
 * and the shared ProgressTracker, and stopPlayback tears both down.
 */
package app.player;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import app.runtime.PlayerCodes;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import app.player.core.PlayerAdapter;
import app.player.core.ProgressTracker;

import app.data.source.CurrentSource;

import app.task.TaskExecutor;

import app.user.config.PlayPackage;

public final class VideoPlayer2 extends PlayerCodes implements PlayerCodes.PlayerStateListener, Player.Listener, ProgressTracker.Host {
    /**
     * These are the decoder codes 4001 to 4005, the same ones named in the error switch below.
     */
    public static final List<Integer> decoderErrorCodes = Arrays.asList(new Integer[]{4001, 4002, 4003, 4004, 4005});
    
    public StyledPlayerView playerView;
    public ExoPlayer player;
    public PlayPackage eventLogger;
    public PlayerAdapter stateHandler;
    public int stateValue;
    public String lastErrorMessage;
    /**
     * Counts errors that were answered with event 9; once it reaches 2, every further error posts
     * 8 instead.
     */
    public int retryCount;
    public ProgressTracker sessionController;
    /**
     * Holds the last requested seek target, and is kept even when no player exists yet.
     */
    public long position;

    /**
     * Registering this object on the adapter is what routes state changes back into onState, and
     * the tracker gets this object as its Host.
     */
    public VideoPlayer2() {
        this.stateHandler = new PlayerAdapter();
        this.stateHandler.addListener(this);
        this.sessionController = new ProgressTracker(this);
    }

    @Override
    public final void onState(int state) {
        TaskExecutor mainExecutor = TaskExecutor.getInstance();
        PlayerCommandTask playerCommandTask = new PlayerCommandTask(this, state, 0);
        mainExecutor.executeOnTaskManager(playerCommandTask);
    }

    public final void log(String str) {
        android.support.v4.media.u2bb_2.ʽ("PPlayer ", str, 0);
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // The cause's message replaces the exception's own message when a cause exists. For
        // example, code 2001 with a cause message "refused" gives "code=2001
        // codeName=ERROR_CODE_IO_NETWORK_CONNECTION_FAILED error=refused".
        String msg = error.getMessage();
        if (error.getCause() != null) msg = error.getCause().getMessage();

        lastErrorMessage = "code=" + error.errorCode +
                " codeName=" +
                switch (error.errorCode) {
                    case 1000 -> "ERROR_CODE_UNSPECIFIED";
                    case 1001 -> "ERROR_CODE_REMOTE_ERROR";
                    case 1002 -> "ERROR_CODE_BEHIND_LIVE_WINDOW";
                    case 1003 -> "ERROR_CODE_TIMEOUT";
                    case 1004 -> "ERROR_CODE_FAILED_RUNTIME_CHECK";
                    case 2000 -> "ERROR_CODE_IO_UNSPECIFIED";
                    case 2001 -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                    case 2002 -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                    case 2003 -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                    case 2004 -> "ERROR_CODE_IO_BAD_HTTP_STATUS";
                    case 2005 -> "ERROR_CODE_IO_FILE_NOT_FOUND";
                    case 2006 -> "ERROR_CODE_IO_NO_PERMISSION";
                    case 2007 -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                    case 2008 -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                    case 3001 -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                    case 3002 -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                    case 3003 -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                    case 3004 -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                    case 4001 -> "ERROR_CODE_DECODER_INIT_FAILED";
                    case 4002 -> "ERROR_CODE_DECODER_QUERY_FAILED";
                    case 4003 -> "ERROR_CODE_DECODING_FAILED";
                    case 4004 -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                    case 4005 -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                    case 5001 -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                    case 5002 -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                    case 6000 -> "ERROR_CODE_DRM_UNSPECIFIED";
                    case 6001 -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                    case 6002 -> "ERROR_CODE_DRM_PROVISIONING_FAILED";
                    case 6003 -> "ERROR_CODE_DRM_CONTENT_ERROR";
                    case 6004 -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                    case 6005 -> "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                    case 6006 -> "ERROR_CODE_DRM_SYSTEM_ERROR";
                    case 6007 -> "ERROR_CODE_DRM_DEVICE_REVOKED";
                    case 6008 -> "ERROR_CODE_DRM_LICENSE_EXPIRED";
                    case 7001 -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                    case 7000 -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                    // Unlisted codes of 1000000 or more are labelled custom, and any other
                    // unlisted code is labelled invalid.
                    default -> ((error.errorCode >= 1000000) ? "custom error code" : "invalid error code");
                } + " error=" + msg;

        decoderErrorCodes.contains(error.errorCode);
        stateHandler.title = lastErrorMessage;
        log("onPlayerError " + lastErrorMessage);
        // Trace: the first error moves retryCount from 0 to 1 and posts 9, the second moves it to
        // 2 and posts 9, and the third skips this branch and posts 8.
        if (retryCount < 2) {
            retryCount++;
            log("onPlayerError retry:" + retryCount);
            stateHandler.postEvent(9);
            return;
        }
        stateHandler.postEvent(8);
    }

    /**
     * Order matters: the player is stopped, then detached from this listener before release so no
     * later callbacks reach this object. The field is then nulled so setPosition and
     * setTrackLanguage skip it. A second call finds both the player and the timer null and does
     * nothing more.
     */
    public final void stopPlayback() {
        log("doStop");
        if (this.player != null) {
            this.player.stop();
            this.player.removeListener(this);
            this.player.release();
            this.player = null;
        }
        ProgressTracker sessionController = this.sessionController;
        Timer timer = sessionController.timer;
        if (timer != null) {
            timer.cancel();
            sessionController.timer = null;
        }
    }

    public final void setTrackLanguage(CurrentSource currentSource) {
        // A null source falls back to the CurrentSource singleton's label and counts as matching,
        // which disables renderer 2.
        String label = (currentSource == null) ? CurrentSource.getInstance().getLabel() : currentSource.getLabel();
        boolean isLabel = (currentSource == null || currentSource.matchesLabel());
        // With no player or no track selector, the method returns and the current selection stays
        // unchanged.
        if (this.player == null) return;
        DefaultTrackSelector trackSelector = (DefaultTrackSelector) player.getTrackSelector();
        if (trackSelector == null) return;
        // The builder starts from the current settings (read under the selector's lock), so only
        // the language list and renderer 2's flag differ.
        DefaultTrackSelector.Parameters.Builder trackSelectionParametersBuilder = trackSelector.buildUponParameters();

        String language = label;
        // A null label yields an empty preference list rather than a list holding null.
        if (language == null) trackSelectionParametersBuilder.setPreferredTextLanguages(new String[0]);
        else trackSelectionParametersBuilder.setPreferredTextLanguages(new String[]{language});

        // Renderer 2 is flagged as disabled exactly when isLabel is set
        trackSelectionParametersBuilder.setRendererDisabled(2, isLabel);
        trackSelector.setParameters(trackSelectionParametersBuilder);
    }

    public final void setPosition(long j) {
        // The position is saved before the player check, so a call made while no player exists
        // still records the target.
        this.position = j;
        if (this.player == null) return;
            TaskExecutor mainExecutor = TaskExecutor.getInstance();
            // The seek is not applied inline; it goes through a SeekTask on the shared
            // TaskExecutor.
            SeekTask seekTask = new SeekTask(this, j);
            mainExecutor.executeOnTaskManager(seekTask);
    }

    public final void addListener(PlayerCodes.ProgressListener listener) {
        ProgressTracker playbackSessionController = this.sessionController;
        // A null listener is ignored without touching the listener list.
        if (listener == null) {
            playbackSessionController.getClass();
            return;
        }
        // The write lock guards the contains-then-add pair, so one listener is never added twice.
        playbackSessionController.lock.writeLock().lock();
        if (!playbackSessionController.listeners.contains(listener)) playbackSessionController.listeners.add(listener);
        playbackSessionController.lock.writeLock().unlock();
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        log("onPlaybackStateChanged " + state);
        // Player states map as buffering 2 to event 2, ready 3 to event 3 and ended 4 to event 6,
        // while idle (1) posts nothing.
        switch (state) {
            case 2 -> stateHandler.postEvent(2);
            case 3 -> stateHandler.postEvent(3);
            case 4 -> stateHandler.postEvent(6);
        }
    }


}
