package app.task;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.cache.CallbackDispatcher;
import app.m3u8.ProgressNotifier;
import app.m3u8.StateNotifier;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's one task executor: a background pool, serial queues by key, one thread per key, and
 * posts to Android's main Looper. Callers reach it through getInstance(); the often-used members
 * are static as well, since many call sites name them on the class.
 */
public final class TaskExecutor {
    public static volatile TaskExecutor instance;

    /**
     * Unbounded and cached: some tasks loop for minutes (the timer pump), so a fixed pool could be
     * starved by them.
     */
    public final ExecutorService pool;
    public final Handler mainHandler;
    /** Guarded by itself. */
    public final HashMap<Object, SerialQueue> serialQueues = new HashMap<>();
    /** Guarded by itself. */
    public final HashMap<Object, ExecutorService> singleThreads = new HashMap<>();

    public TaskExecutor() {
        pool = Executors.newCachedThreadPool(new NamedFactory("TaskExecutor-"));
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static TaskExecutor getInstance() {
        TaskExecutor executor = instance;
        if (executor != null) {
            return executor;
        }
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
            return instance;
        }
    }

    public static TaskExecutor instance() {
        return getInstance();
    }

    /** Callers use the handler view of the executor for its main-thread postDelayed. */
    public static TaskExecutor getHandler() {
        return getInstance();
    }

    // ---- background ----

    /**
     * The pool: the timer pump loops on it and downloads wait on it; view work goes through post.
     * A listener callback goes to the serial queue of what reported it (a tracker's
     * CallbackDispatcher, the m3u8 dispatcher's notifiers by url), so the callbacks of one download
     * reach its listeners in the order in which they were reported.
     */
    public static void execute(Runnable runnable) {
        Object key = runnable instanceof CallbackDispatcher ? ((CallbackDispatcher) runnable).owner
                : runnable instanceof StateNotifier ? ((StateNotifier) runnable).url
                : runnable instanceof ProgressNotifier ? ((ProgressNotifier) runnable).url : null;
        if (key != null) {
            getInstance().executeSerial(runnable, key);
        } else {
            getInstance().pool.execute(runnable);
        }
    }

    /** Tasks with the same key run one after another, in the order given. */
    public void execute(Runnable runnable, Object key) {
        executeSerial(runnable, key);
    }

    public void executeOn(Runnable runnable, Object key) {
        executeSerial(runnable, key);
    }

    public void executeSerial(Runnable runnable, Object key) {
        synchronized (serialQueues) {
            serialQueue(key).add(runnable);
        }
    }

    /** Runs on a thread of its own for the key, kept for every later task of that key. */
    public void executeSingle(Runnable runnable, Object key) {
        ExecutorService thread;
        synchronized (singleThreads) {
            thread = singleThreads.get(key);
            if (thread == null) {
                thread = Executors.newSingleThreadExecutor(new NamedFactory("TaskExecutor-single-" + key + "-"));
                singleThreads.put(key, thread);
            }
        }
        thread.execute(runnable);
    }

    /** The player's commands: ExoPlayer is built on and bound to the main looper, so they run there. */
    public void executeOnTaskManager(Runnable runnable) {
        post(runnable);
    }

    public void dispatch(Runnable runnable) {
        execute(runnable);
    }

    public static Future<?> submit(Runnable runnable) {
        return getInstance().pool.submit(runnable);
    }

    /** Serial by key, like executeSerial, with a Future for the task's end. */
    public Future<?> submit(Runnable runnable, Object key) {
        FutureTask<Object> future = new FutureTask<>(runnable, null);
        executeSerial(future, key);
        return future;
    }

    public SerialQueue serialQueue(Object key) {
        synchronized (serialQueues) {
            SerialQueue queue = serialQueues.get(key);
            if (queue == null) {
                queue = new SerialQueue(key);
                serialQueues.put(key, queue);
            }
            return queue;
        }
    }

    // ---- main thread ----

    public static void post(Runnable runnable) {
        getInstance().mainHandler.post(runnable);
    }

    /** The key is the message token, so the posts of one key can be told apart on the main queue. */
    public void post(Runnable runnable, Object key) {
        mainHandler.postAtTime(runnable, key, SystemClock.uptimeMillis());
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        getInstance().mainHandler.postDelayed(runnable, delayMillis);
    }

    public void postDelay(long delayMillis, Runnable runnable) {
        postDelayed(delayMillis, runnable);
    }

    public void runDelayed(long delayMillis, Runnable runnable) {
        postDelayed(delayMillis, runnable);
    }

    public void schedule(long delayMillis, Runnable runnable) {
        postDelayed(delayMillis, runnable);
    }

    /** Runs at once when already on the main thread, else posts. */
    public void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /**
     * Runs its tasks one at a time on the pool, in the order added; a thrown task does not stop
     * the ones after it. Once empty it leaves the map, so a key (a tracker, a url) is not kept.
     */
    public final class SerialQueue {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public final Object key;
        public boolean running;

        public SerialQueue(Object key) {
            this.key = key;
        }

        /** Called holding serialQueues, which guards tasks and running. */
        public void add(Runnable runnable) {
            tasks.add(runnable);
            if (running) {
                return;
            }
            running = true;
            pool.execute(this::drain);
        }

        public void drain() {
            while (true) {
                Runnable next;
                synchronized (serialQueues) {
                    next = tasks.poll();
                    if (next == null) {
                        running = false;
                        serialQueues.remove(key);
                        return;
                    }
                }
                try {
                    next.run();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Daemon threads, so a background task never holds the process open. */
    public static final class NamedFactory implements ThreadFactory {
        public final String prefix;
        public final AtomicInteger count = new AtomicInteger();

        public NamedFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, prefix + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
