// Stand-in for Firebase's ExecutorsRegistrar (firebase-common): the app reaches its shared executors
// through the shipped static field names ʻ (background) and ʼ (lite), which the served library keeps
// package-private. Each is a scheduled pool, made on first use.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> ʻ =
            new Lazy<>(() -> Executors.newScheduledThreadPool(4, factory("Firebase Background")));
    public static final Lazy<ScheduledExecutorService> ʼ =
            new Lazy<>(() -> Executors.newScheduledThreadPool(
                    Math.max(2, Runtime.getRuntime().availableProcessors()), factory("Firebase Lite")));

    private static ThreadFactory factory(String prefix) {
        AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable,
                    String.format(Locale.ROOT, "%s Thread #%d", prefix, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
