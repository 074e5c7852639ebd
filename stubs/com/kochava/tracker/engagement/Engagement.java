<<<<<<< HEAD
// Stand-in for the Kochava SDK's Engagement, its push engagement module, with its queue ʻ (obfuscated name) of push
// commands waiting to be run. The stand-in SDK receives no push command, so the queue stays empty.
=======
// Stand-in for the Kochava SDK's Engagement (push engagement), with the obfuscated members the callers use: the
// command queue ʻ, drained by app.engagement.PushCommandRunnable, and the class logger ʻʼ. No push command is ever
// queued here.
>>>>>>> h-biz

package com.kochava.tracker.engagement;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

<<<<<<< HEAD
public final class Engagement {
    public final Queue<Object> ʻ = new ConcurrentLinkedQueue<>();
=======
import logging.ClassLogger;

public final class Engagement {
    public static final ClassLogger ʻʼ = new ClassLogger("Engagement", "Engagement");

    public final Queue ʻ = new ConcurrentLinkedQueue();
>>>>>>> h-biz
}
