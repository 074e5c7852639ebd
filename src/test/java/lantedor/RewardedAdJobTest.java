package lantedor;

import static ads.manager.AdsManagerTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.privaria.frame.ui.activity.DefAdsRewardActivity;

import ads.state.AdInfo2;
import ads.state.AdUnitConfig;
import app.ads5.AdManager;
import app.config2.AppConfig;
import app.pumper2.MainMngPumper;
import app.runtime.PlayerStates;
import app.settings.SettingsStore;
import app.task.TaskExecutor;
import app.ads5.AdSingletons;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardedAdJobTest {

    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    private AdManager manager;
    private Activity current;

    @Before
    public void rewardUnitsConfigured() throws Exception {
        current = AdSingletons.freshWithActivity();
        SettingsStore.getShared().save(new JSONObject("{\"ads\":{\"adm\":[{\"ad_type\":1,\"ad_interval\":0,\"ad_impress_limit\":5,\"ad_load_interval\":0,\"ad_load_fail_limit\":5}]}}"));
        AppConfig.getInstance().adsUnits.clear();
        AppConfig.getInstance().adsUnits.add(new AdUnitConfig(1, "max-reward", 1));
        AppConfig.getInstance().adsUnits.add(new AdUnitConfig(1, "admob-reward", 2));
        manager = AdManager.getInstance();
        manager.placements.addListener(new PlayerStates.PlayerCallback() {
            @Override
            public void onChange(int adn, int type, String tag, int state, int event, AdInfo2 info) {
                seen.add(state + ":" + tag);
            }
        });
    }

    private int loaderStatus(int adn) {
        return manager.placements.loaders.get(adn).controller.getStatus();
    }

    /** MainMngPumper hands the reward units over; MAX and AdMob answer no-fill, the default loads. */
    private AdsLantedor waterfallLoaded() throws InterruptedException {
        // Run on the state machines' serial thread, so the pool's start (event 1) is queued before
        // the SDK inits that the same call starts: from another thread an init_ok can come first
        // and the default loader then never loads (see the report).
        TaskExecutor.getInstance().executeSerial(() -> new MainMngPumper().onItems(2), "def_serial_executor");
        AdsLantedor lantedor = manager.placements;
        settle(() -> lantedor.getStatus() == 3 && loaderStatus(1) == 4 && loaderStatus(2) == 4);
        assertEquals(3, loaderStatus(0));
        return lantedor;
    }

    @Test
    public void rewardedShowFallsBackToTheDefaultAdAndReloadsAfterItCloses() throws Exception {
        AdsLantedor lantedor = waterfallLoaded();

        // The default ad counts only for the caller that allows it (isUserPremium true).
        assertFalse(manager.isFullReady(false));
        assertTrue(manager.isFullReady(true));
        manager.showAd(1, "rv_scene", true);
        settle(() -> lantedor.getStatus() == 5 && loaderStatus(0) == 5);
        assertEquals(1, manager.rewardCount);
        assertEquals("rv_scene", manager.placements.loaders.get(0).controller.label);
        settle(() -> shadowOf(current).peekNextStartedActivity() != null);
        Intent shown = shadowOf(current).getNextStartedActivity();
        assertEquals(DefAdsRewardActivity.class.getName(), shown.getComponent().getClassName());

        // The ad screen's impression and close move the waterfall through 6 and 8, back to loaded.
        DefAdsRewardActivity ad = Robolectric.buildActivity(DefAdsRewardActivity.class, shown).setup().get();
        settle(() -> lantedor.getStatus() == 6);
        ad.closeButton.performClick();
        settle(() -> lantedor.getStatus() == 3 && loaderStatus(0) == 3);
        settle(() -> seen.contains("6:rv_scene") && seen.contains("8:rv_scene"));
    }
}
