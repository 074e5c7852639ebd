/*
 * Passes the binder delivered to onServiceConnected to a waiting caller through a one-slot
 * blocking queue. A worker thread can bind the service and then block in takeBinder until the
 * connection arrives.
 */
package app.did;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class AdServiceConnection implements ServiceConnection {
    public boolean bound = false;
    /**
     * With capacity 1, a second delivery blocks in put while the slot is still full.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            this.binderQueue.put(service);
        } catch (Throwable th) {
        }
    }

    public final void onServiceDisconnected(ComponentName name) {
    }

    public final IBinder takeBinder() throws InterruptedException {
        // Works once: a second call throws IllegalStateException. The take waits with no timeout.
        if (this.bound) {
            throw new IllegalStateException();
        }
        this.bound = true;
        return this.binderQueue.take();
    }
}
