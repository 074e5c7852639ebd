package app.ads5;

import static ads.manager.AdsManagerTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.state.AdUnitConfig;
import app.config2.AppConfig;
import app.lifecycle.ActivityLifecycleTracker;
import app.pumper2.MainMngPumper;
import app.settings.SettingsStore;
import com.privaria.frame.ui.activity.DefAdsRewardActivity;
import scenes.SceneManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {

    Activity activity;
    AdManager ads;

    @Before
    public void poolsFilledAtStart() throws Exception {
        activity = AdSingletons.freshWithActivity();

        SettingsStore.getShared().save(new JSONObject(
                "{\"ads\":{\"interval_full_ready\":30,\"weight_reward\":2,\"weight_inter\":1}}"));
        AppConfig.getInstance().adsUnits.clear();
        AppConfig.getInstance().adsUnits.add(new AdUnitConfig(2, "admob-inter", 2));
        AppConfig.getInstance().adsUnits.add(new AdUnitConfig(1, "admob-reward", 2));
        // The start-up pumper fills the pools and weights once the scene config is ready.
        SceneManager.getInstance().addListener(new MainMngPumper());
        SceneManager.getInstance().tracker.postEvent(1);
        // As the login reply that carried the settings does.
        SceneManager.getInstance().tracker.postEvent(2);
        ads = AdManager.getInstance();
        settle(() -> ads.lock.getStatus() == 1 && ads.placements.getStatus() == 1);
        ads.lock.postEvent(2);
        ads.placements.postEvent(2);
        settle(() -> ads.lock.getStatus() == 3 && ads.placements.getStatus() == 3);
    }

    @After
    public void noCurrentActivityLeft() {
        // Later tests of other areas expect no current activity.
        ActivityLifecycleTracker.instance = null;
    }

    @Test
    public void showByWeightKeepsTheWeightsTheGapAndOneAdAtATime() {
        assertEquals(2, ads.rewardWeight);
        long now = System.currentTimeMillis();
        // Whole seconds are left: 2 s less the time these lines take.
        ads.lastShowMillis = now - 28_000;
        assertFalse(ads.isFullReady(true));
        ads.lastShowMillis = now - 31_000;
        assertTrue(ads.isFullReady(true));
        // AdMob had no fill: only the house ads are ready, which count for isFullReady(true) only.
        assertFalse(ads.isFullReady(false));

        // One show each: reward 1 x inter weight 1 < inter 1 x reward weight 2, so the rewarded ad.
        ads.interCount = 1;
        ads.rewardCount = 1;
        ads.showByWeight("inter_foreground", true);
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DefAdsRewardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, ads.rewardCount);
        assertEquals(1, ads.interCount);

        // Within the gap, and past it while that ad shows, no other ad is shown.
        assertFalse(ads.isFullReady(true));
        ads.lastShowMillis = 0;
        assertFalse(ads.isFullReady(true));
    }
}
