/*
 * Fixes the page key to "splash", so PageActivity builds that page, then does launch work.
 * onCreate routes the launch intent through LinkRouter and keeps one splashPage. It makes sure one
 * shared MainStatusHandler exists, hands it this launch's extras and starts its push data. Last,
 * it resets the tracker counters and queues a callback task. New intents are routed too. Back is
 * handled by the page, and a PageStartTask follows 500 ms later.
 */
package com.privaria.video.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.appevents.u2bcu2bdu2be_2;

import java.util.HashSet;

import app.task.TaskExecutor;

import app.lifecycle.ActivityLifecycleTracker;

import app.lifecycle.CallbackTask;

import app.link.LinkRouter;

import app.page.launch.PageStartTask;

import app.push.MainStatusHandler;

import app.runtime.AppLifecycle;

import app.runtime.MainThread2;

import app.session2.SessionManager;

public class SplashActivity extends PageActivity {

    public static final int DEFAULT_MODE = 0;

    public u2bcu2bdu2be_2 splashPage;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinkRouter.getInstance().handle(getIntent(), false);
        if (splashPage == null) {
            splashPage = new u2bcu2bdu2be_2(this);
        }
        splashPage.ʻ.ʻ(null, "sentFriendRequest");
        MainStatusHandler instance = MainStatusHandler.instance;
        if (instance == null) {
            synchronized (SessionManager.class) {
                // Checked again under the lock, so two threads cannot each create a handler and
                // add it as a listener twice.
                if (MainStatusHandler.instance == null) {
                    MainStatusHandler.instance = new MainStatusHandler();
                    AppLifecycle.getInstance().mainMng.addListener(MainStatusHandler.instance);
                }
            }
            instance = MainStatusHandler.instance;
        }
        instance.extras = getIntent().getExtras();
        instance.startPushData();
        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.getInstance();
        // All four counters restart from zero on each splash creation.
        tracker.createdCount = 0;
        tracker.startCount = 0;
        tracker.resumeCount = 0;
        tracker.stoppedCount = 0;
        ActivityLifecycleTracker.log("restartTask");
        // The task gets a copy of the callbacks, so later changes to tracker.cycleCallbacks do not
        // affect it. With no callbacks, no task is queued.
        HashSet callbacks = new HashSet<>(tracker.cycleCallbacks);
        if (!callbacks.isEmpty()) {
            TaskExecutor.execute(new CallbackTask(0, tracker, callbacks));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LinkRouter.getInstance().handle(intent, false);
    }

    @Override
    public final void handleBackPressed() {
        super.handleBackPressed();
        // The page handles back first; the PageStartTask runs 500 ms after that.
        MainThread2.postDelayed(500L, new PageStartTask());
    }

    @Override
    public final String getPageKey() {
        // The fixed key ignores the intent's page_key extra.
        return "splash";
    }
}
