/*
 * Holds observers in a list, and every access locks on that list. addObserver replaces an equal
 * entry rather than adding a second one. TickTask reads the entries through getObservers on each
 * timer tick.
 */
package app.report3;

import java.util.Iterator;
import java.util.List;

public final class ObserverList<E> {
    public List<E> observers;

    public ObserverList() {
        super();
        this.observers = androidx.concurrent.futures.u2bbu2bc_2.ʻʼ();
    }

    // An equal observer already in the list is replaced, so the new one ends up last
    public final void addObserver(E observer) {
        // Null is dropped, so TickTask never calls onTick on a null entry added here.
        if(observer == null) {
            return;
        }

        List<E> observers = this.observers;
        synchronized(observers) {
            Iterator<E> iter = observers.iterator();
            // The scan stops at the first equal entry, and the new observer is appended whether or
            // not one was found.
            while(true) {
                if(iter.hasNext()) {
                    E item = iter.next();
                    if(!item.equals(observer)) {
                        continue;
                    }
                    this.observers.remove(item);
                    break;
                }
                break;
            }
            this.observers.add(observer);
        }
    }

    public final List<E> getObservers() {
        List<E> list = this.observers;
        synchronized(list) {
            return list.subList(0, list.size());
        }
    }
}
