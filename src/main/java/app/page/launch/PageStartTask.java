/*
 * Posts the launch of the "main" page to the main thread, then marks the session's MainPumper as
 * pending under its write lock. If the pumper's status is already 2, it also posts event 4 to it.
 */
package app.page.launch;

import com.privaria.video.activity.PageActivity;
import com.privaria.video.activity.SplashActivity;


import app.main.MainPumper;
import app.runtime.MainThread2;
import app.session2.SessionManager;

public final class PageStartTask implements Runnable {
    public final void run() {
        int mode = SplashActivity.DEFAULT_MODE;
        // The launch is only queued here and runs later, so the pending flag is set before the
        // page opens.
        MainThread2.post(new PageLauncher(PageActivity.class, "main", null));
        MainPumper dl = SessionManager.getInstance().config;
        dl.lock.writeLock().lock();
        dl.pending = true;
        dl.lock.writeLock().unlock();
        if (2 == dl.getStatus()) dl.postEvent(4);
    }
}
