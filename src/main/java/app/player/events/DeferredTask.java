/*
 * Runnable that chooses one of three actions by taskId and casts target to the type that action
 * needs, so the id and target must be paired correctly when the task is built. Id 0 sends one last
 * event through an EventDispatcher and then releases its listeners, id 1 calls ʻʼʽʾ on a view, and
 * any other id hands the target to RewardedAdDelegate.ʿ.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;

import callbacks.IndexedEventAction;

public final class DeferredTask implements Runnable {
    public final int taskId;
    public final Object target;

    public DeferredTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        // A target whose type does not match its id fails here with a ClassCastException instead
        // of running the wrong action.
        switch (this.taskId) {
            case 0:
                EventDispatcher dispatcher = (EventDispatcher) obj;
                AnalyticsListener.EventTime eventTime = dispatcher.currentEventTime();
                dispatcher.sendEvent(eventTime, 1028, new IndexedEventAction(eventTime, 3));
                // The order matters: the event is sent first, while the listeners are still
                // registered, and only then are they released.
                dispatcher.listeners.release();
                return;
            case 1:
                com.google.android.exoplayer2.ui.u2bd_2 view = (com.google.android.exoplayer2.ui.u2bd_2) obj;
                float[] values = com.google.android.exoplayer2.ui.u2bd_2.ʻʼʽʾˉ;
                view.ʻʼʽʾ();
                return;
            default:
                RewardedAdDelegate.ʿ((RewardedAdDelegate) obj);
                return;
        }
    }
}
