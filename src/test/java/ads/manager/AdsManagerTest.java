package ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.state.AdUnitConfig;
import app.ads.AdActionRunnable;
import app.ads.RewardActivityLauncher;
import app.ads.interstitial.PromoSlot;
import app.lifecycle.ActivityLifecycleTracker;
import com.privaria.frame.ui.activity.DefAdsInterActivity;
import app.ads5.AdSingletons;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsManagerTest {

    Activity activity;
    AdsManager pool;

    @Before
    public void freshPool() {
        activity = AdSingletons.freshWithActivity();

        pool = new AdsManager();
        pool.pendingAds.add(new AdUnitConfig(2, "admob-inter", 2));
        pool.pendingAds.add(new AdUnitConfig(2, "max-inter", 1));
        pool.postEvent(1);
        settle(() -> pool.adapters.get(2).controller.getStatus() == 1
                && pool.adapters.get(1).controller.getStatus() == 1);
        pool.postEvent(2);
        // AdMob and MAX answer no fill: the house ad (network 0) is the only one loaded.
        settle(() -> pool.getStatus() == 3 && pool.adapters.get(2).controller.getStatus() == 4
                && pool.adapters.get(1).controller.getStatus() == 4 && pool.retryCount >= 1);
    }

    @After
    public void noCurrentActivityLeft() {
        // Later tests of other areas expect no current activity.
        ActivityLifecycleTracker.instance = null;
    }

    @Test
    public void noFillFallsBackToTheHouseAdAndRetriesTheNetworks() {
        assertTrue(pool.hasReadyAd(true));
        assertFalse(pool.hasReadyAd(false));
        // 2 s; 4 s when both failures, told on two executor threads, each find all networks failed.
        long delay = lastDelay(r -> r instanceof CallbackTask);
        assertTrue("retry in " + delay, delay == 2000 || delay == 4000);
        // Another all-failed round at retry 6 or later waits the capped 64 s.
        pool.retryCount = 6;
        pool.onChange(1, 2, null, 4, 4, pool.adapters.get(1).controller.adsInfo);
        assertEquals(64000, lastDelay(r -> r instanceof CallbackTask));

        pool.placementId = "inter_foreground";
        pool.postEvent(5);
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DefAdsInterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, pool.adapters.get(0).controller.getStatus());

        // With no current activity (the app gone to the background) the house ads open nothing.
        ActivityLifecycleTracker.instance = null;
        new AdActionRunnable(0).run();
        new RewardActivityLauncher().run();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFilledNetworkGoesFirstAndIsTheOnlyAdShown() {
        PromoSlot admob = (PromoSlot) pool.adapters.get(2);
        boolean[] shown = {false};
        InterstitialAd filled = new InterstitialAd() {
            @Override public String getAdUnitId() { return "admob-inter"; }
            @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { }
            @Override public void show(Activity a) { shown[0] = true; }
        };
        admob.retryLoad();
        // AdMob fills this time (its request waits on the paused main looper until then).
        await(() -> admob.controller.getStatus() == 2, false);
        admob.loadCallback.onAdLoaded(filled);
        await(() -> admob.isReady(), true);

        pool.postEvent(5);
        settle(() -> shown[0]);
        assertEquals(3, pool.adapters.get(0).controller.getStatus());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    public static void settle(BooleanSupplier done) {
        await(done, true);
    }

    /** Waits for the state machines (on real executor threads), running the main looper if idleMain. */
    public static void await(BooleanSupplier done, boolean idleMain) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (idleMain) shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Delay of the last task on the main looper that matches, -1 if none. */
    public static long lastDelay(Predicate<Runnable> which) {
        Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        long delay = -1;
        for (; m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (which.test(m.getCallback())) {
                delay = m.getWhen() - SystemClock.uptimeMillis();
            }
        }
        return delay;
    }
}
