package app.billing.inject;

import app.observe.Observable;
import app.observe.Supplier2;

/**
 * Observers of a SingletonProvider waiting for its value, chained: the earlier ones hear first,
 * then the one added last.
 */
public final class PendingSetter implements Observable.Observer {
    public final Observable.Observer previous;
    public final Observable.Observer next;

    public PendingSetter(Observable.Observer previous, Observable.Observer next) {
        this.previous = previous;
        this.next = next;
    }

    @Override
    public void onValue(Supplier2 values) {
        this.previous.onValue(values);
        this.next.onValue(values);
    }
}
