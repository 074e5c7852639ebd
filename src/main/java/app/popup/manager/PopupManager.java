package app.popup.manager;

import app.model.AdTemplate;
import app.popup.PopupPumper;
import app.popup2.KeyedRequest;

/**
 * Owns the one PopupPumper and feeds it: a request joins the pumper's queue and the trigger event
 * (3) is posted, which the pumper takes only while idle (state 2).
 */
public final class PopupManager {
    public static PopupManager instance;

    public final PopupPumper pumper;

    public PopupManager() {
        pumper = new PopupPumper();
        // Event 1 starts the pumper; on start it goes idle by itself.
        pumper.postEvent(1);
    }

    public static PopupManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (PopupManager.class) {
            if (instance == null) {
                instance = new PopupManager();
            }
        }
        return instance;
    }

    public final void enqueue(String key, AdTemplate data) {
        KeyedRequest request = new KeyedRequest(key, data);
        pumper.lock.writeLock().lock();
        try {
            pumper.queue.add(request);
        } finally {
            pumper.lock.writeLock().unlock();
        }
        pumper.postEvent(3);
    }
}
