/*
 * Another kind-coded Runnable holding two objects; run casts them according to the kind and makes
 * one call. Kinds 0 and 2, and any value above 2, go to static helpers.
 */
package app.cast2;

import androidx.core.util.Consumer;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.chartboost.sdk.impl.u8;
import com.my.target.ea;

import java.util.Map;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import app.relay.ConsumerRelay;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                u8.a((StartCallback) this.first, (StartError) this.second);
                return;
            case 1:
                // Kind 1 hands the event to one subscriber: the map entry's key is the
                // EventHandler, and the entry's value is not read.
                Map.Entry this_run = (Map.Entry) this.first;
                Event event = (Event) this.second;
                ((EventHandler) this_run.getKey()).handle(event);
                return;
            case 2:
                ea.ʼ((ea) this.first, (String) this.second);
                return;
            // Any kind above 2 relays the consumer through ConsumerRelay.
            default:
                ConsumerRelay.relay((ConsumerRelay) this.first, (Consumer) this.second);
                return;
        }
    }
}
