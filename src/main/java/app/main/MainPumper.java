/*
 * Drives app startup as a status tracker: it listens to the session, activity lifecycle, main
 * manager, config session and account sources, and turns their callbacks into numbered events sent
 * with postEvent. createState supplies a TaskTree for those events, and onStatusChanged acts on
 * each new status code. Code 1 wires up lifecycle tracking, usage reporting and notice
 * subscribers. Code 2 merges the promo slot's test flag and may post event 4. Code 3 copies promo
 * slot ad settings into AppConfig. Code 6 removes two listeners. Separately, when the config
 * session reaches state 2, versions are compared and an upgrade dialog may be shown.
 */
package app.main;

import android.app.Application;

import com.privaria.video.MainApp;
import com.privaria.video.activity.PageActivity;
import com.google.common.collect.u2bcu2bf_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

import app.dialog.DialogManager;

import app.state2.PromoSlot;
import app.state2.StateListener;

import app.lifecycle.ActivityLifecycleTracker;

import app.user.config.VersionPopup;

import app.runtime.AppLifecycle;
import app.runtime.AuthStates;
import app.runtime.PlaybackCodes;
import app.runtime.ReadyStates;

import app.common.AppInfo;

import app.base.BaseTemplate;
import app.notice.NoticeSource;
import app.notice.NoticePumper;
import app.notice.subscriber.SubscriberBase;

import java.util.HashMap;
import app.session.AppSession;
import app.browser.BrowserSessionManager;
import app.lifecycle.LifecycleController;
import app.pumper2.MainMngPumper;
import app.pumper2.UsageReporter;
import app.pumper2.UsageTimerTask;
import app.registry.TaskRegistry;
import app.config.ConfigCallback;
import app.config.SdkStage;
import app.config.ConfigStage;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.browser.session.SessionState;
import app.account.AccountManager;
import app.prefs2.PrefsStore;
import app.config2.AppConfig;

public final class MainPumper extends StatusTracker<ConfigCallback> implements StateListener, PlaybackCodes.IntHandler, AppLifecycle.StateListener, ReadyStates.ReadyListener, AuthStates.AuthListener {

    /**
     * Read under the inherited read lock when status code 2 arrives; when true, event 4 is posted.
     */
    public boolean pending;

    public MainPumper()   {
        super("AppMainMng$Pumper");
        AppSession.getInstance().tracker.addListener(this);
        ActivityLifecycleTracker.getInstance().addEnterStateListener(this);
        AppLifecycle.getInstance().mainMng.addListener(this);
        SessionState configTracker = BrowserSessionManager.getInstance().state;
        // The current state is read and replayed through onStateChanged2 only when addListener
        // returns true; unlock() is called after current() is read and before the handler runs.
        if (configTracker.addListener(this)) {
            // catch up with the state the config tracker is already in
            int state = configTracker.getState().current();
            configTracker.getState().unlock();
            onStateChanged2(state);
        }
        AccountManager.getInstance().addCallback(this);
    }

    @Override
    public final String eventName(int eventId) {
        // Maps an event id to its name through SdkStage.stages.
        return SdkStage.stages.get(eventId);
    }

    @Override
    public final void onStateChanged2(int state) {
        if (state == 2) {
            SessionState config = BrowserSessionManager.getInstance().state;
            boolean showUpgrade = false;
            if (config.getStatus() == 2) {
                config.lock.readLock().lock();
                VersionPopup popup = config.model;
                String version = popup.version.value;
                int mode = popup.action.value.intValue();
                long lastShown = config.model.tsPopup.value.longValue();
                config.lock.readLock().unlock();
                boolean newer = false;
                if (version != null && !version.isEmpty()) {
                    String installed = AppInfo.getVersionName();
                    // Both versions are split on dots: for installed "1.2" and remote "1.2.1", the
                    // lists [1, 2] and [1, 2, 1] are padded to [1, 2, 0], and the third part, 0 <
                    // 1, sets newer.
                    ArrayList<String> current = new ArrayList<>(Arrays.asList(installed.split("\\.")));
                    ArrayList<String> latest = new ArrayList<>(Arrays.asList(version.split("\\.")));
                    // pad the shorter version with zero parts
                    if (current.size() < latest.size()) {
                        int missing = latest.size() - current.size();
                        for (int i = 0; i < missing; i++) {
                            current.add("0");
                        }
                    } else if (current.size() > latest.size()) {
                        int missing = current.size() - latest.size();
                        for (int i = 0; i < missing; i++) {
                            latest.add("0");
                        }
                    }
                    // Parts are compared from left to right as integers, and the first part that
                    // differs decides; equal versions leave newer false.
                    for (int i = 0; i < current.size(); i++) {
                        // A non-numeric part such as "1b" stops the comparison at that part.
                        int currentPart;
                        int latestPart;
                        try {
                            currentPart = Integer.parseInt(current.get(i));
                            latestPart = Integer.parseInt(latest.get(i));
                        } catch (NumberFormatException e) {
                            break;
                        }
                        if (currentPart < latestPart) {
                            newer = true;
                            break;
                        }
                        if (currentPart > latestPart) {
                            break;
                        }
                    }
                }
                // Mode 3 shows the dialog on every check that finds a newer version, mode 2 is
                // limited by lastShown, and any other mode never shows it.
                if (newer && (mode == 3 || mode == 2)) {
                    if (mode == 2) {
                        // at most once a day
                        if (System.currentTimeMillis() - lastShown >= 86400000L) {
                            showUpgrade = true;
                        }
                    } else {
                        showUpgrade = true;
                    }
                }
            }
            // After dialog 2 is shown, the popup time is stamped and the whole model is saved as
            // JSON under "kSpVersion" while the write lock is held, so the next mode-2 check waits
            // a day from now.
            if (showUpgrade) {
                DialogManager.show(2, null);
                SessionState updated = BrowserSessionManager.getInstance().state;
                updated.lock.writeLock().lock();
                VersionPopup popup = updated.model;
                long currentTimeMillis = System.currentTimeMillis();
                popup.tsPopup.setValue(currentTimeMillis);
                String saved = updated.model.toJsonString();
                PrefsStore.getInstance().putString("kSpVersion", saved, true);
                updated.lock.writeLock().unlock();
            }
        }
    }

    @Override
    public final StateHolder createState() {
        return new TaskTree();
    }

    @Override
    public final String stateName(int stage) {
        return ConfigStage.stages.get(stage);
    }


    @Override
    public final void onReady(int stage) {
        // Only ready stage 2 acts; event 8 is registered in TaskTree from state 4 to state 3.
        if(stage == 2) {
            postEvent(8);
        }
    }

    @Override
    public final void handle(int event) {
        // Only playback code 2 acts, posting event 2; other codes are ignored.
        if(event == 2) {
            postEvent(2);
        }
    }


    @Override
    public final void onStatusChanged(int previous, int code, int counter, String message) {
        // The superclass handles the change first; whichever branch then runs, every listener
        // finally gets a u2bb_2 built from code and counter.
        super.onStatusChanged(previous, code, counter, message);
        if(code == 1) {
            AppSession.getInstance().tracker.getState().dispatch(1);
            LifecycleController services = AppLifecycle.getInstance();
            MainApp app = MainApp.instance;
            // Assigned before AppInfo.getApplication() is called below.
            AppInfo.application = app;
            MainMngPumper mainMng = services.mainMng;
            mainMng.getState().dispatch(1);
            ActivityLifecycleTracker lifecycleTracker = ActivityLifecycleTracker.getInstance();
            // Lifecycle callbacks are registered only when the tracker has no application yet, and
            // the check and assignment happen under its monitor, so a repeated code 1 does not
            // register it twice.
            synchronized (lifecycleTracker) {
                ActivityLifecycleTracker.log("start");
                Application application = AppInfo.getApplication();
                if (application != null && lifecycleTracker.application == null) {
                    lifecycleTracker.application = application;
                    ActivityLifecycleTracker.log("start valid");
                    application.registerActivityLifecycleCallbacks(lifecycleTracker);
                }
            }
            ActivityLifecycleTracker.getInstance().addEnterStateListener(mainMng);
            UsageReporter usageReporter = services.usageReporter;
            // The null timer check starts the usage timer only once; it fires at once and then
            // every 30000 ms, with lastTime set to the start time.
            if (usageReporter.timer == null) {
                usageReporter.timer = new Timer();
                usageReporter.lastTime = System.currentTimeMillis();
                usageReporter.timer.schedule(new UsageTimerTask(usageReporter), 0L, 30000L);
                ActivityLifecycleTracker.getInstance().addEnterStateListener(usageReporter);
            }
            TaskRegistry registry = TaskRegistry.instance;
            // The second null test inside the class lock stops a second registry from being
            // created when two threads both pass the first test.
            if (registry == null) {
                synchronized (TaskRegistry.class) {
                    if (TaskRegistry.instance == null) {
                        TaskRegistry.instance = new TaskRegistry();
                    }
                }
                registry = TaskRegistry.instance;
            }
            // attach every registered subscriber to its notice channel once
            for (SubscriberBase subscriber : registry.tasks.values()) {
                NoticePumper hub = NoticePumper.getInstance();
                String topic = subscriber.name;
                HashMap<String, NoticeSource> source = hub.sources;
                // A subscriber is attached only when its name is in the scene whitelist and a
                // source exists for it; the contains test under the write lock keeps it from being
                // added twice.
                if (BaseTemplate.SceneWhitelist.scenes.contains(topic)) {
                    NoticeSource channel = source.get(topic);
                    if (channel != null) {
                        channel.lock.writeLock().lock();
                        if (!channel.listeners.contains(subscriber)) {
                            channel.listeners.add(subscriber);
                        }
                        channel.lock.writeLock().unlock();
                    }
                }
            }
            // Posted only after every subscriber has been processed.
            NoticePumper.getInstance().postEvent(1);
        } else if(code == 2) {
            PromoSlot slot = AppSession.getInstance().getPromoSlot();
            boolean testMode = slot.testMode.value.booleanValue();
            // OR-ing keeps the flag set once it is true, so a promo slot with testMode false
            // cannot clear it; AdUnits reads this flag when it is built under code 3.
            u2bcu2bf_2.ʽ = testMode | u2bcu2bf_2.ʽ;
            boolean pendingState = false;
            lock.readLock().lock();
            try {
                pendingState = pending;
            } finally {
                lock.readLock().unlock();
            }
            if (pendingState) {
                postEvent(4);
            }

        } else if(code == 3) {
            PromoSlot slot = AppSession.getInstance().getPromoSlot();
            LifecycleController services = AppLifecycle.getInstance();
            String adKey = slot.adKey.value;
            String adToken = slot.adToken.value;
            int adMode = slot.adMode.value.intValue();
            String adParams = slot.adParams.value;
            // Built fresh here, so its type-2 entries follow the flag as it stands at this moment.
            AdUnits adUnits = new AdUnits();
            MainMngPumper mainMng = services.mainMng;
            // The promo slot's key, token, mode and params go into appKey, host, mode and koGuid,
            // all before the main manager gets event 2.
            AppConfig.getInstance().appKey.setValue(adKey);
            AppConfig.getInstance().host.setValue(adToken);
            AppConfig.getInstance().mode.setValue(adMode);
            AppConfig.getInstance().koGuid.setValue(adParams);
            AppConfig adConfig = AppConfig.getInstance();
            // Clearing before addAll replaces any earlier units instead of appending to them.
            adConfig.adsUnits.clear();
            adConfig.adsUnits.addAll(adUnits);
            mainMng.postEvent(2);

        } else if(code == 5) {
            postEvent(7);
        } else if(code == 6) {
            // Removes the lifecycle and main manager registrations made in the constructor; the
            // session, config session and account registrations stay in place.
            ActivityLifecycleTracker.getInstance().removeEnterStateListener(this);
            AppLifecycle.getInstance().mainMng.removeListener(this);
        }

        notifyListeners(new androidx.concurrent.futures.u2bb_2(code, counter));
    }


    @Override
    public final void onStateChanged(int state) {
        if(state == 4) {
            postEvent(6);
        } else if (state == 3) {
            postEvent(5);
        }
    }


    @Override
    public final void onAuthChanged(int cacheState, int loginState) {
        // Only cache state -1 acts, and loginState is not used.
        if(cacheState == -1) {
            PageActivity.open("login", null);
        }
    }
}
