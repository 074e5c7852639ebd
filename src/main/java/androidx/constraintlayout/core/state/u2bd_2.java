package androidx.constraintlayout.core.state;

import app.runtime.AppLifecycle;

/**
 * The retry action of the main page's init failure message: status 2 on the main start-up pumper
 * moves it from the failed state back to init.
 */
public final class u2bd_2 implements Runnable {
    @Override
    public final void run() {
        AppLifecycle.getInstance().mainMng.handle(2);
    }
}
