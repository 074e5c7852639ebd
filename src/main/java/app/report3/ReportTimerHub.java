/*
 * Lazily created singleton that owns the listener list read by TickTask. It also holds the Timer
 * field and the lock that ReportManager.init uses to start that Timer at most once. Creating it
 * registers it with ActivityLifecycleTracker, whose callbacks arrive at handle and change nothing.
 */
package app.report3;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import app.runtime.PlaybackCodes;
import app.lifecycle.ActivityLifecycleTracker;

public final class ReportTimerHub implements PlaybackCodes.IntHandler {
    public static ReportTimerHub instance;
    public Timer timer = null;
    public ObserverList<TimerListener> listeners;
    public ReentrantLock lock;

    public static synchronized ReportTimerHub getInstance() {
        if (instance == null) {
            instance = new ReportTimerHub();
        }
        return instance;
    }

    public ReportTimerHub() {
        new AtomicBoolean(false);
        this.listeners = new ObserverList<>();
        this.lock = new ReentrantLock();
        ActivityLifecycleTracker.getInstance().addEnterStateListener(this);
    }

    public final void addListener(UploadTask listener) {
        this.listeners.addObserver(listener);
    }

    @Override
    public final void handle(int activityCount) {
    }
}
