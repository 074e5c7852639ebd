/*
 * Runnable that calls b() on each c held in the owner's ʽʾ collection, in order, on whichever
 * thread runs it.
 */
package app.lifecycle.notify;

import com.ironsource.lifecycle.c;
import com.ironsource.lifecycle.d;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleNotifier implements Runnable {
    public d owner;

    @Override
    public final void run() {
        // The collection is read when run is called, not when the runnable is built.
        for (c listenerWrapper : this.owner.ʽʾ) {
            listenerWrapper.b();
        }
    }

    public LifecycleNotifier(d observable) {
        this.owner = observable;
    }
}
