/*
 * A ThreadFactory that gives every thread it creates the same name and daemon flag, both fixed
 * when the factory is built.
 */
package app.thread2;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        // The thread is only created here; the caller starts it. Since threads from one factory
        // share a name, the name does not tell them apart.
        Thread thread = new Thread(runnable, this.name);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
