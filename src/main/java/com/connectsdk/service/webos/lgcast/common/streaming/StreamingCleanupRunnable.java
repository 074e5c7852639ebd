/*
 * Runnable that applies one of four single-object actions to _engine, chosen by kind. Kind 0 calls
 * a static UDPStreaming helper, kind 1 quits a HandlerThread, and kind 2 calls a static SDK helper
 * with an init listener. Any other kind sends a close click to a video player.
 */
package com.connectsdk.service.webos.lgcast.common.streaming;

import android.os.HandlerThread;

import com.renlarix.sdk.RenlaRix;
import com.renlarix.sdk.SdkInitListener;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class StreamingCleanupRunnable implements Runnable {
    public final int kind;
    public final Object _engine;

    /**
     * Arguments come in the order (object, kind), the reverse of the (kind, ...) order used by
     * RtpProgressRunnable and RtpTaskRunnable.
     */
    public StreamingCleanupRunnable(Object _engine, int kind) {
        this.kind = kind;
        this._engine = _engine;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                UDPStreaming.ʼ((UDPStreaming) _engine);
                break;
            // quit() stops the thread's looper without processing the messages still queued on it.
            case 1:
                ((HandlerThread) _engine).quit();
                break;
            case 2:
                RenlaRix.ʻ((SdkInitListener) _engine);
                break;
            default:
                ((VastVideoPlayer) _engine).onCloseClicked();
        }
    }
}
