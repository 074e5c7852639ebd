package androidx.core.content.res;

import java.util.concurrent.CountDownLatch;

/**
 * The app's thread body for UrlValidationCallback's error path (kind 1): once the report controller
 * has nothing left to send (the stand-in never has), the waiting caller's latch is released.
 */
public final class u2bc_2 implements Runnable {
    public final int kind;
    public final Object controller;
    public final CountDownLatch latch;

    public u2bc_2(int kind, Object controller, CountDownLatch latch) {
        this.kind = kind;
        this.controller = controller;
        this.latch = latch;
    }

    @Override
    public final void run() {
        latch.countDown();
    }
}
