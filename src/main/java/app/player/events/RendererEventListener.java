package app.player.events;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.common.collect.u2bbu2bcu2beu2c8_2;

import decoder.PromoSlot;
import decoder.PushRegistration;
import player.Format;
import player.Player;
import source.ShareFlow;
import source.SourceEventListener;
import upstream.TransferMonitor;

/**
 * Single listener for decoder, format, load, DRM and volume callbacks. It also extends the player,
 * source and transfer listener interfaces, so every implementation must supply their methods too.
 */
@Deprecated
public interface RendererEventListener
    extends Player.Listener, SourceEventListener, TransferMonitor.Listener, com.google.android.exoplayer2.drm.u2bbu2bd_2 {
    void onAudioDecoderInitialized(String decoderName, long initializationDurationMs, long timestamp);

    void onDecoderName(String decoderName);

    void onAudioInputFormatChanged(PromoSlot format);

    void onVideoInputFormatChanged(PromoSlot format);

    void onAudioSinkError(Exception audioSinkError);

    void onVideoDecoderInitialized(String decoderName, long initializationDurationMs, long timestamp);

    void onDecoderSelected(String decoderName);

    void onDroppedFrames(int droppedFrameCount, long durationMs);

    void onVideoSizeChanged(int width, long durationMs, long elapsedMs);

    void onVideoCodecError(Exception videoCodecError);

    void onSeekProcessed(long positionMs);

    void onRenderedFirstFrame(long timestamp, Object output);

    void release();

    void onDrmError(Exception exception);

    void onDrmKeysRestored();

    void onHandlerReady(Player player, Looper looper);

    void onDownstreamFormatChanged(PromoSlot format);

    /**
     * The second argument of the start and cancel load callbacks may be null, so implementations
     * must check it before use.
     */
    void onLoadStarted(Format loadEventInfo, @Nullable PushRegistration mediaLoadData);

    void onLoadCompleted(u2bbu2bcu2beu2c8_2 items, @Nullable ShareFlow.ShareFlowItem item);

    void onLoadCanceled(Format loadEventInfo, @Nullable PushRegistration mediaLoadData);

    void onUpstreamDiscarded(MediaLoadData mediaLoadData);

    void onVolumeChanged(int volume, long timestamp);

    void onMediaEndReached(PromoSlot format);
}
