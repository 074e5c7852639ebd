<<<<<<< HEAD
// Stand-in for the Kochava SDK's Events, its event sender, under its obfuscated member names: ʻ, the queue of events
// waiting to be sent; ʼ(), the step that sends them; ʻ(name, data), the way to send one event. The stand-in SDK has no
// network, so it sends nothing: ʼ() drops what is queued and ʻ(name, data) records nothing.
=======
// Stand-in for the Kochava SDK's Events (custom event sending), with the obfuscated members the callers use: the
// event queue ʻ, its hand-off to the tracker ʼ() and send ʻ(name, data). No tracker runs here, so queued events
// are dropped and nothing is sent anywhere.
>>>>>>> h-biz

package com.kochava.tracker.events;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

<<<<<<< HEAD
public final class Events {
    private static final Events INSTANCE = new Events();

    public final Queue<Object> ʻ = new ConcurrentLinkedQueue<>();

    private Events() {
    }

    public static Events getInstance() {
        return INSTANCE;
    }

=======
import org.json.JSONObject;

import logging.ClassLogger;

public final class Events {
    public static final ClassLogger ʻʼ = new ClassLogger("Events", "Events");
    public static final Events instance = new Events();

    public final Queue ʻ = new ConcurrentLinkedQueue();

    public static Events getInstance() {
        return instance;
    }

    /** Hands the queued events to the tracker: there is none, so they are dropped. */
>>>>>>> h-biz
    public void ʼ() {
        ʻ.clear();
    }

<<<<<<< HEAD
    public void ʻ(String eventName, Object eventData) {
=======
    /** Sends a custom event: no tracker, nothing sent. */
    public void ʻ(String name, JSONObject data) {
>>>>>>> h-biz
    }
}
