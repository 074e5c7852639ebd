/*
 * Tests the rewarded-ad pool AdsLantedor with two network units that both fail, leaving loader 0
 * as the fallback. freshPool drives the pool from start to a state where both network loaders read
 * 4, the pool reads 3 and a retry has been posted. The tests then check that a show starts
 * DefAdsRewardActivity and that the retry delay grows with the retry count and a load resets it.
 */
package lantedor;

import static ads.manager.AdsManagerTest.lastDelay;
import static ads.manager.AdsManagerTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Predicate;

import ads.state.AdUnitConfig;
import app.lifecycle.ActivityLifecycleTracker;
import com.privaria.frame.ui.activity.DefAdsRewardActivity;
import app.ads5.AdSingletons;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsLantedorTest {

    /**
     * Matches runnables of AdsLantedor's nested or anonymous classes, so lastDelay finds the delay
     * of the pool's own retry among posted tasks.
     */
    static final Predicate<Runnable> RETRY = r -> r != null && r.getClass().getName().startsWith("lantedor.AdsLantedor$");

    Activity activity;
    AdsLantedor pool;

    @Before
    public void freshPool() {
        // Started activities are looked for on the activity this returns.
        activity = AdSingletons.freshWithActivity();

        pool = new AdsLantedor();
        pool.pendingEvents.add(new AdUnitConfig(1, "admob-reward", 2));
        pool.pendingEvents.add(new AdUnitConfig(1, "max-reward", 1));
        // Event 2 is posted only after both network loaders reach 1; each settle waits for the
        // state the next step starts from.
        pool.postEvent(1);
        settle(() -> pool.loaders.get(2).controller.getStatus() == 1
                && pool.loaders.get(1).controller.getStatus() == 1);
        pool.postEvent(2);
        settle(() -> pool.getStatus() == 3 && pool.loaders.get(2).controller.getStatus() == 4
                && pool.loaders.get(1).controller.getStatus() == 4 && lastDelay(RETRY) > 0);
    }

    @After
    public void noCurrentActivityLeft() {
        // Later tests of other areas expect no current activity.
        ActivityLifecycleTracker.instance = null;
    }

    @Test
    public void noFillFallsBackToTheHouseRewardedAd() {
        // With both network loaders at 4, a ready loader is found only when the argument is true.
        assertTrue(pool.hasReadyLoader(true));
        assertFalse(pool.hasReadyLoader(false));

        // The placement is set before event 5 so the show is made for it.
        pool.placement = "reward_video_start";
        pool.postEvent(5);
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DefAdsRewardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Loader 0 moves to 5 once its ad is shown.
        assertEquals(5, pool.loaders.get(0).controller.getStatus());
    }

    @Test
    public void allNetworksFailedRetriesWithBackoffThatALoadResets() {
        // 2 s; 4 s when both failures, told on two executor threads, each find all networks failed.
        long delay = lastDelay(RETRY);
        assertTrue("retry in " + delay, delay == 2000 || delay == 4000);
        pool.retryCount = 6;
        pool.onChange(1, 1, null, 4, 4, pool.loaders.get(1).controller.adsInfo);
        // From a count set to 6, one more all-failed report posts a 64000 ms retry.
        assertEquals(64000, lastDelay(RETRY));

        // Loader 0's state 3 report resets the count, so the following failure of loader 1 leaves
        // it at 1.
        pool.onChange(0, 1, null, 3, 3, pool.loaders.get(0).controller.adsInfo);
        pool.onChange(1, 1, null, 4, 4, pool.loaders.get(1).controller.adsInfo);
        assertEquals(1, pool.retryCount);
    }
}
