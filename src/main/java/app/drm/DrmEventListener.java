/*
 * Forwards MediaDrm events to a handler reached through the stored listener, so each event is
 * handled on that handler's thread instead of the callback thread.
 */
package app.drm;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final com.google.android.exoplayer2.drm.u2bcu2be_2 drm;
    public final com.google.android.exoplayer2.drm.u2bbu2be_2.u2bc_2 eventListener;

    public DrmEventListener(com.google.android.exoplayer2.drm.u2bcu2be_2 drm, com.google.android.exoplayer2.drm.u2bc_2.u2bb_2 eventListener) {
        this.drm = drm;
        this.eventListener = eventListener;
    }

    @Override // android.media.MediaDrm.OnEventListener
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        com.google.android.exoplayer2.drm.u2bbu2be_2.u2bc_2 eventListener = this.eventListener;
        Handler handler = ((com.google.android.exoplayer2.drm.u2bc_2.u2bb_2) eventListener).this$0.ʻʾʿ;
        // The event code becomes the message's what and the session id becomes its obj.
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
