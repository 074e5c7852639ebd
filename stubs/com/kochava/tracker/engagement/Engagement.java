// Stand-in for the Kochava SDK's Engagement, its push engagement module, with its queue ʻ (obfuscated name) of push
// commands waiting to be run. The stand-in SDK receives no push command, so the queue stays empty.

package com.kochava.tracker.engagement;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class Engagement {
    public final Queue<Object> ʻ = new ConcurrentLinkedQueue<>();
}
