// Stand-in for the Kochava SDK's Events, its event sender, under its obfuscated member names: ʻ, the queue of events
// waiting to be sent; ʼ(), the step that sends them; ʻ(name, data), the way to send one event. The stand-in SDK has no
// network, so it sends nothing: ʼ() drops what is queued and ʻ(name, data) records nothing.

package com.kochava.tracker.events;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class Events {
    private static final Events INSTANCE = new Events();

    public final Queue<Object> ʻ = new ConcurrentLinkedQueue<>();

    private Events() {
    }

    public static Events getInstance() {
        return INSTANCE;
    }

    public void ʼ() {
        ʻ.clear();
    }

    public void ʻ(String eventName, Object eventData) {
    }
}
