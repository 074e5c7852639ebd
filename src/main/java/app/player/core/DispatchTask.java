/*
 * Runs one of several jobs on its payload, picked by kind: 0 reports playback progress to a
 * ProgressTracker's listeners, 1 pops the next queued dialog of a DialogManager and hands it to
 * MainThread2, and 2 starts a StartScheduler's thread. Kinds 3 to 6, and every other kind, pass
 * the payload to a static method of its own type. The payload must be of the type its kind casts
 * to, or run throws ClassCastException.
 */
package app.player.core;

import com.ogury.ed.internal.kx;
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.pubnative.lite.sdk.location.HyBidLocationManager;

import app.dialog.ActionRunner;
import app.dialog.DialogManager;
import app.dialog.PromoSlot;

import com.google.android.exoplayer2.ExoPlayer;

import app.status.view.StartScheduler;

import ads.core.CastLauncher;
import ads.core.CastLauncher$1;

import app.runtime.MainThread2;
import app.runtime.PlayerCodes;

import app.player.VideoPlayer2;

// Runs one of several tasks on the payload, chosen by kind.
public final class DispatchTask implements Runnable {
    /**
     * Selects the case in run; 0 to 6 have their own branch and any other value, negatives
     * included, takes the default.
     */
    public final int kind;
    public final Object payload;

    public DispatchTask(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        DialogManager.DialogRequest dialogRequest;
        switch (this.kind) {
            case 0:
                ProgressTracker tracker = (ProgressTracker) this.payload;
                tracker.lock.readLock().lock();
                // The set is copied under the read lock so the listeners are called after the lock
                // is released, and their callbacks never hold it.
                ArrayList arrayList = new ArrayList(tracker.listeners);
                tracker.lock.readLock().unlock();
                ProgressTracker.Host host = tracker.host;
                // Both stay 0 when there is no host, and a host without a player reports position
                // 0 and duration 0.
                long j = 0;
                long j2 = 0;
                if (host != null) {
                    // The host must be a VideoPlayer2, because any other Host implementation makes
                    // this cast throw.
                    ExoPlayer player = ((VideoPlayer2) host).player;
                    j = player == null ? 0L : player.getCurrentPosition();
                    // The player's own thread check runs after the position read and before the
                    // duration read, inside getDuration.
                    ExoPlayer player3 = ((VideoPlayer2) tracker.host).player;
                    if (player3 != null) {
                        j2 = player3.getDuration();
                    }
                    ((VideoPlayer2) tracker.host).stateHandler.update();
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((PlayerCodes.ProgressListener) it.next()).onProgress(j, j2);
                }
                return;
            case 1:
                DialogManager dialogManager = (DialogManager) this.payload;
                // Only one dialog is in flight at a time, so while pendingRequest is set this case
                // does nothing.
                if (dialogManager.pendingRequest == null) {
                    ArrayList arrayList2 = new ArrayList();
                    // Queues are merged in popOrder, so the first element is the head of the first
                    // non-empty queue; popOrder [2, 0] with queue 2 = [a] and queue 0 = [b, c]
                    // gives [a, b, c] and pops a.
                    Iterator it2 = dialogManager.popOrder.iterator();
                    while (it2.hasNext()) {
                        List<DialogManager.DialogRequest> list = (List) dialogManager.queues.get(((Integer) it2.next()).intValue());
                        if (list != null) {
                            arrayList2.addAll(list);
                        }
                    }
                    if (!arrayList2.isEmpty() && dialogManager.pendingRequest == null) {
                        dialogManager.pendingRequest = (DialogManager.DialogRequest) arrayList2.get(0);
                        // The request is removed from the queue found by its own priority field,
                        // not by the popOrder key it was found under.
                        List<DialogManager.DialogRequest> list2 = (List) dialogManager.queues.get(dialogManager.pendingRequest.priority);
                        if (list2 != null) {
                            list2.remove(dialogManager.pendingRequest);
                        }
                        dialogRequest = dialogManager.pendingRequest;
                        String str = DialogManager.DialogType.names.get(dialogRequest.id);
                        DialogManager.logDebug("pop dlg:" + str);
                        DialogManager.DialogRequest dialogRequest2 = dialogManager.pendingRequest;
                        PromoSlot popCallback = new PromoSlot(dialogManager, str);
                        MainThread2.post(new ActionRunner(0, dialogRequest2, popCallback));
                    }
                }
                return;
            case 2:
                ((StartScheduler) this.payload).thread.start();
                return;
            case 3:
                kx.ʻ((kx) this.payload);
                return;
            case 4:
                VersionBasedDnsResourceCache.ʼ((VersionBasedDnsResourceCache) this.payload);
                return;
            case 5:
                VideoPlayerView.ʻʾ((VideoPlayerView) this.payload);
                return;
            case 6:
                CastLauncher$1.launch((CastLauncher) this.payload);
                return;
            default:
                HyBidLocationManager.ʻʼ((HyBidLocationManager) this.payload);
                return;
        }
    }
}
