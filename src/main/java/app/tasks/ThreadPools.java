/*
 * Builds two shared executors when the class loads, an unbounded cached worker pool and a
 * one-thread scheduled pool, and both create numbered threads in one common thread group. Tasks
 * handed to runInBackground or runOnMainThread are wrapped in a TimedRunnable that gets a per-pool
 * prefix and the caller's name. renameCurrentThread and resetThreadName work as a pair: the first
 * appends a label and returns the old name, and the second puts a name back.
 */
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPools {
    public static final ThreadGroup threadGroup;
    public static final ExecutorService workerPool;
    public static final ScheduledExecutorService mainThreadPool;

    public static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Shared by every factory, so each new factory takes the next ordinal for its prefix.
         */
        public static final AtomicInteger threadCount;
        public final String namePrefix;
        public final AtomicInteger threadNumber = new AtomicInteger(0);

        static {
            threadCount = new AtomicInteger(0);
        }

        public NamedThreadFactory(String basePrefix) {
            // The prefix ends with the factory's ordinal, the base prefix and an underscore, so
            // names from different factories never collide.
            this.namePrefix = android.support.v4.media.u2bbu2bcu2bd_2.ʽ("WP", "_").append(threadCount.incrementAndGet()).append("_").append(basePrefix).append("_").toString();
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            // Each factory numbers its own threads from 0, giving names such as prefix0, prefix1.
            return new Thread(ThreadPools.threadGroup, runnable, namePrefix + threadNumber.getAndIncrement());
        }
    }

    static {
        threadGroup = new ThreadGroup("WPThreadGroup");
        workerPool = Executors.newCachedThreadPool(new NamedThreadFactory("WPWorker"));
        // A single thread, so tasks sent here run one at a time.
        mainThreadPool = Executors.newScheduledThreadPool(1, new NamedThreadFactory("WhisperPlayMainThread"));
    }

    /**
     * str only decides whether the end is logged; the name is set to str2 either way, normally the
     * value renameCurrentThread returned.
     */
    public static void resetThreadName(String str, String str2) {
        Thread threadCurrentThread = Thread.currentThread();
        if (str != null) {
            Logger2.log("ThreadUtils", "End " + threadCurrentThread.getName() + " isInterrupted=" + threadCurrentThread.isInterrupted(), null);
        }
        Thread.currentThread().setName(str2);
    }

    public static void runInBackground(Runnable runnable, String str) {
        workerPool.execute(new TimedRunnable(0L, 0L, runnable, "WHISPERLINK_THREADPOOL_TASK_TIME_TO_RUN_", str));
    }

    public static void runOnMainThread(Runnable runnable, String str) {
        mainThreadPool.execute(new TimedRunnable(0L, 0L, runnable, "WHISPERLINK_MAIN_THREAD_TASK_TIME_TO_RUN_", str));
    }

    /**
     * A null label leaves the name unchanged and logs nothing, but the current name is still
     * returned.
     */
    public static String renameCurrentThread(String str) {
        String name = Thread.currentThread().getName();
        if (str != null) {
            Thread.currentThread().setName(name + "(" + str + ")");
            Logger2.log("ThreadUtils", "Start " + Thread.currentThread().getName(), null);
        }
        return name;
    }
}
