package store;

import android.content.Context;
import android.content.IntentFilter;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.common.AppInfo;
import app.runtime.ActionStates;
import com.privaria.frame.Receiver;

/**
 * Follows the system broadcasts of ActionStates.ActionSet (connectivity, locale, airplane mode,
 * volume, closing system dialogs) for the session. Event 1 registers a Receiver that dispatches
 * each broadcast as its ActionType code; listeners hear onAction(state, code), e.g. (2, 5) for a
 * volume change.
 */
public final class SessionStore extends StatusTracker<ActionStates.ActionListener> implements Receiver.Listener {
    public Receiver receiver;

    public SessionStore() {
        super("SessionMng$Store");
    }

    @Override
    public final StateHolder createState() {
        return new Steps();
    }

    @Override
    public final String stateName(int state) {
        return ActionStates.RefreshState.refreshNames.get(state);
    }

    @Override
    public final String eventName(int event) {
        return ActionStates.ActionType.actionNames.get(event);
    }

    @Override
    public final void onStatusChanged(final int pre, final int cur, final int event, String id) {
        super.onStatusChanged(pre, cur, event, id);
        if (cur == 1) {
            register();
        }
        notifyListeners(listener -> listener.onAction(cur, event));
    }

    /**
     * Registered once, on the application context, for the life of the process.
     */
    public final void register() {
        this.lock.writeLock().lock();
        try {
            Context context = AppInfo.getApplication();
            if (this.receiver != null || context == null) {
                return;
            }
            Receiver created = new Receiver();
            created.listener = this;
            IntentFilter filter = new IntentFilter();
            for (Object action : ActionStates.ActionSet.actionSet) {
                filter.addAction((String) action);
            }
            context.registerReceiver(created, filter);
            this.receiver = created;
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    /**
     * 0 def, 1 start (receiver registered), 2 refresh (a broadcast came; the event is its code).
     */
    public static final class Steps extends StateHolder {
        @Override
        public final void onInit() {
            register(1, 0, 1);
            for (int action = 2; action <= 6; action++) {
                registerAll(action, 2, new int[]{1, 2});
            }
        }
    }
}
