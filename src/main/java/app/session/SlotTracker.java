package app.session;


import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.config2.AppConfig;
import app.runtime.ReadyStates;

/**
 * Readies the session's launch settings (AppSession.slot): event 1 takes them from the app config
 * as it stands (cached, 1) and moves on to ready (2). Every state entered is told to the
 * ReadyListeners (the main pumper, which retries a failed SDK start on ready).
 */
public final class SlotTracker extends StatusTracker<ReadyStates.ReadyListener> {
    public final AppSession owner;

    public SlotTracker(AppSession owner) {
        super("SessionMng$Slot");
        this.owner = owner;
    }

    @Override
    public final StateHolder createState() {
        return new StateHolder() {
            @Override
            public void onInit() {
                register(1, 0, 1);
                register(2, 1, 2);
            }
        };
    }

    @Override
    public final String stateName(int state) {
        return ReadyStates.CacheStatus.statusNames.get(state);
    }

    @Override
    public final String eventName(int event) {
        return String.valueOf(event);
    }

    @Override
    public final void onStatusChanged(int pre, int cur, int event, String id) {
        super.onStatusChanged(pre, cur, event, id);
        if (cur == 1) {
            lock.writeLock().lock();
            owner.slot.populate(AppConfig.getInstance().toJson(), null);
            lock.writeLock().unlock();
            postEvent(2);
        }
        notifyListeners(listener -> listener.onReady(cur));
    }
}
