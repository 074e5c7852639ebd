// Stand-in for the Kochava SDK's Events (custom event sending), with the obfuscated members the callers use: the
// event queue ʻ, its hand-off to the tracker ʼ() and send ʻ(name, data). No tracker runs here, so queued events
// are dropped and nothing is sent anywhere.

package com.kochava.tracker.events;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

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
    public void ʼ() {
        ʻ.clear();
    }

    /** Sends a custom event: no tracker, nothing sent. */
    public void ʻ(String name, JSONObject data) {
    }
}
