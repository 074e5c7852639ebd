// Stand-in for the Kochava SDK's Engagement (push engagement), with the obfuscated members the callers use: the
// command queue ʻ, drained by app.engagement.PushCommandRunnable, and the class logger ʻʼ. No push command is ever
// queued here.

package com.kochava.tracker.engagement;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import logging.ClassLogger;

public final class Engagement {
    public static final ClassLogger ʻʼ = new ClassLogger("Engagement", "Engagement");

    public final Queue ʻ = new ConcurrentLinkedQueue();
}
