/*
 * Holds a searcher, a connector and a player, each created eagerly per instance, and lets callers
 * offer a DeviceItem to the connector. offerItem drops null items and any item offered while the
 * connector's status is not 1, and it checks and sets the session under the connector's write
 * lock.
 */
package slots;

import java.util.Map;

import app.cast.CastPlayer;
import app.cast3.CastConnector;
import app.cast.discovery.CastSearcher;
import model.status.DeviceItem;
import app.runtime.TimeSource;

public final class SlotHolder extends TimeSource {
    public static volatile SlotHolder instance;
    public CastSearcher queue = new CastSearcher();
    public CastConnector slot = new CastConnector();
    public CastPlayer pool = new CastPlayer();

    public SlotHolder() {
        super(0);
    }

    @Override
    public final Map asMap() {
        // Kind 0: toString never prints a map for this holder.
        return null;
    }

    public final void offerItem(DeviceItem item) {
        CastConnector slot = this.slot;
        if (item == null) {
            return;
        }
        if (slot.getStatus() != 1) {
            return;
        }
        // Only the first offered item is kept; later ones are ignored.
        slot.lock.writeLock().lock();
        if (slot.session != null) {
            slot.lock.writeLock().unlock();
            return;
        }
        slot.session = item;
        slot.lock.writeLock().unlock();
        // Event 2 is posted after the write lock is released, and only when this call set the
        // session.
        slot.postEvent(2);
    }
}
