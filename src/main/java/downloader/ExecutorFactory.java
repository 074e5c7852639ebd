/*
 * Builds the executor handed out through AdHost's locator: 1 core thread and at most 20 threads,
 * with extra threads ending after 3 idle seconds. Because a SynchronousQueue holds no tasks, each
 * task goes to an idle thread or a new one, and when all 20 are busy it is rejected.
 * RejectFallback then runs rejected tasks on a second pool of 5 threads with an unbounded queue,
 * built on first rejection.
 */
package downloader;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ad.config.AdHost;

public final class ExecutorFactory implements AdHost.ServiceLocatorListener {

    @NonNull
    @Override
    public final Object create() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                1,
                20,
                3L,
                TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                Executors.defaultThreadFactory()
        );
        executor.setRejectedExecutionHandler(new RejectFallback());
        return executor;
    }

    /**
     * Runs the tasks that the main pool rejects on a fixed pool created on first use.
     */
    public static final class RejectFallback implements RejectedExecutionHandler {

        @GuardedBy("this")
        public ThreadPoolExecutor fallbackExecutor;

        @Override
        public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            synchronized (this) {
                // The check runs under the handler's own lock, so rejections arriving at the same
                // time create only one fallback pool.
                if (fallbackExecutor == null) {
                    fallbackExecutor = new ThreadPoolExecutor(
                            5,
                            5,
                            3L,
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(),
                            Executors.defaultThreadFactory()
                    );
                }
            }
            // The unbounded LinkedBlockingQueue lets the fallback pool accept every task, queueing
            // the ones it cannot start at once.
            fallbackExecutor.execute(r);
        }
    }
}
