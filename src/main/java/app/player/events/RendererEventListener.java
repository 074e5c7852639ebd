/*
 * Deprecated callback interface that merges the player, media-source, bandwidth and DRM listener
 * interfaces. It adds its own callbacks for decoders, formats, frames, loads, volume and
 * lifecycle. An implementation has to provide every method declared here as well as those it
 * inherits, because none is given a default body.
 */
package app.player.events;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.util.List;

@Deprecated
public interface RendererEventListener
    extends Player.Listener, MediaSourceEventListener, BandwidthMeter.EventListener, com.google.android.exoplayer2.drm.u2bbu2bd_2 {
    void onAudioDecoderInitialized(String decoderName, long initializationDurationMs, long timestamp);

    void onDecoderName(String decoderName);

    /**
     * The format-change callbacks here, like onDownstreamFormatChanged and onMediaEndReached, take
     * DecoderCounters rather than a Format.
     */
    void onAudioInputFormatChanged(DecoderCounters format);

    void onVideoInputFormatChanged(DecoderCounters format);

    void onAudioSinkError(Exception audioSinkError);

    void onVideoDecoderInitialized(String decoderName, long initializationDurationMs, long timestamp);

    void onDecoderSelected(String decoderName);

    void onDroppedFrames(int droppedFrameCount, long durationMs);

    void onVideoSizeChanged(int width, long durationMs, long elapsedMs);

    void onVideoCodecError(Exception videoCodecError);

    void onSeekProcessed(long positionMs);

    /**
     * The output is typed Object, so an implementation has to check its type before using it.
     */
    void onRenderedFirstFrame(long timestamp, Object output);

    void release();

    void onDrmError(Exception exception);

    void onDrmKeysRestored();

    void onHandlerReady(Player player, Looper looper);

    void onDownstreamFormatChanged(DecoderCounters format);

    /**
     * Despite the parameter names, onLoadStarted and onLoadCanceled receive a Format and a
     * possibly null DecoderReuseEvaluation, not load info and media data.
     */
    void onLoadStarted(Format loadEventInfo, @Nullable DecoderReuseEvaluation mediaLoadData);

    /**
     * Receives a list of media period ids plus a separate id that may be null.
     */
    void onLoadCompleted(List<MediaSource.MediaPeriodId> items, @Nullable MediaSource.MediaPeriodId item);

    void onLoadCanceled(Format loadEventInfo, @Nullable DecoderReuseEvaluation mediaLoadData);

    void onUpstreamDiscarded(MediaLoadData mediaLoadData);

    void onVolumeChanged(int volume, long timestamp);

    void onMediaEndReached(DecoderCounters format);
}
