/*
 * Prepares a single foreground interstitial scene with a 60 s space from saved settings, and
 * collects its state changes in states. The test loads an interstitial into the ad pool's AdMob
 * slot by handing it an InterstitialAd directly. It then signals the app coming to the front
 * twice: within the space the scene reports "remains …" (state 8) and shows nothing; after beginAt
 * is moved 61 s back, the ad's show runs and state 5 is recorded.
 */
package app.scene.impl;

import static ads.manager.AdsManagerTest.await;
import static ads.manager.AdsManagerTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.manager.AdsManager;
import ads.state.AdUnitConfig;
import app.ads.interstitial.PromoSlot;
import app.ads5.AdManager;
import app.lifecycle.ActivityLifecycleTracker;
import app.scheduling.config.StateListener;
import app.settings.SettingsStore;
import json.cache.AdConfigCache;
import scenes.SceneManager;
import app.ads5.AdSingletons;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneDispatcherTest {

    Activity activity;
    Scener foreground;
    /**
     * Listener additions and the test's reads share this synchronized list without locking of
     * their own.
     */
    final List<Integer> states = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void scenesPrepared() throws Exception {
        activity = AdSingletons.freshWithActivity();
        // Clearing the cache makes getInstance rebuild the scene map from the settings saved next.
        AdConfigCache.instance = null;

        SettingsStore.getShared().save(new JSONObject(
                "{\"ads\":{\"scenes\":[{\"scene\":\"inter_foreground\",\"spaces\":\"60\"}]}}"));
        // Event 1 and then event 2 on the tracker replay the start and the login reply; the wait
        // for status 2 means the settings have been applied.
        SceneManager.getInstance().tracker.postEvent(1);
        // As the login reply that carried the settings does.
        SceneManager.getInstance().tracker.postEvent(2);
        settle(() -> SceneManager.getInstance().tracker.getStatus() == 2);
        foreground = (Scener) AdConfigCache.getInstance().store.scenerMap.get("inter_foreground");
        foreground.addListener(new StateListener() {
            @Override public void onStateNameChanged(int state, String scene) { states.add(state); }
        });
        // The scene must be at status 3 before any enter event, or the first enter could be
        // missed.
        settle(() -> foreground.getStatus() == 3);
    }

    @After
    public void noCurrentActivityLeft() {
        // Later tests of other areas expect no current activity.
        ActivityLifecycleTracker.instance = null;
    }

    @Test
    public void foregroundSceneShowsAnInterstitialWhenTheAppComesToTheFrontPastItsSpace() {
        AdsManager pool = AdManager.getInstance().lock;
        // The unit is queued before postEvent(1), so the pool sees it when it starts.
        pool.pendingAds.add(new AdUnitConfig(2, "admob-inter", 2));
        pool.postEvent(1);
        PromoSlot admob = (PromoSlot) pool.adapters.get(2);
        settle(() -> admob.loadCallback != null);
        // The AdMob SDK is ready: the slot loads, and this time it fills.
        admob.onStateChanged(2, 2);
        await(() -> admob.controller.getStatus() == 2, false);
        boolean[] shown = {false};
        // This ad's show only sets the flag, which tells the test whether the scene displayed it.
        admob.loadCallback.onAdLoaded(new InterstitialAd() {
            @Override public String getAdUnitId() { return "admob-inter"; }
            @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { }
            @Override public void show(Activity a) { shown[0] = true; }
        });
        settle(() -> pool.getStatus() == 3 && admob.isReady());

        // Within the scene's 60 s space the app coming to the front shows nothing.
        ActivityLifecycleTracker.getInstance().setEnterState(2);
        // State 8 with a "remains …" status is the scene refusing because the space has not
        // passed.
        settle(() -> states.contains(8));
        assertTrue(foreground.status, foreground.status.startsWith("remains "));
        assertFalse(shown[0]);
        // Moving the looper's clock 50 ms on lets the scene return to status 3 before the second
        // enter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        settle(() -> foreground.getStatus() == 3);

        // A beginAt 61 s in the past puts the elapsed time past the 60 s space, so the next enter
        // may show.
        foreground.config.beginAt.setValue(System.currentTimeMillis() - 61_000);
        ActivityLifecycleTracker.getInstance().setEnterState(2);
        settle(() -> shown[0]);
        assertTrue(states.toString(), states.contains(5));
    }
}
