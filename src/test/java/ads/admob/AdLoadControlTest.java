/*
 * Checks that AdLoadControl takes its limits from the settings entry whose ad_type matches its own
 * type. Also checks that each stored counter or timestamp, and the disable flag, can each stop
 * loading on its own. Every test starts from the JSON saved in remoteLimits.
 */
package ads.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.settings.SettingsStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadControlTest {

    @Before
    public void remoteLimits() throws Exception {
        // The shared store is reset before saving, so each test reads only the JSON below.
        SettingsStore.shared = null;
        SettingsStore.getShared().save(new JSONObject("{\"ads\":{\"adm\":["
                + "{\"ad_type\":1,\"ad_interval\":5},"
                + "{\"ad_type\":2,\"ad_interval\":60,\"ad_impress_limit\":2,\"ad_load_interval\":10,"
                + "\"ad_load_fail_limit\":3}]}}"));
    }

    @Test
    public void limitsComeFromTheConfigOfTheSameType() {
        AdLoadControl control = new AdLoadControl(2);
        assertEquals(60, (int) control.config.adInterval.value);
        assertEquals(2, control.remainingImpressCount());
        assertTrue(control.isLoadable());

        // Type 3 has no entry in the JSON, so its interval is the 36000 the assertion expects.
        AdLoadControl other = new AdLoadControl(3);
        assertEquals(36000, (int) other.config.adInterval.value);
    }

    @Test
    public void eachCounterAndIntervalCanStopLoading() {
        long now = System.currentTimeMillis();
        AdLoadControl control = new AdLoadControl(2);
        // An impression 45 s ago against the 60 s ad_interval leaves 60 - 45 = 15 s, within 1 s of
        // tolerance.
        control.impressTime.setValue(now - 45_000);
        assertEquals(15, control.remainingImpressSeconds(), 1);
        assertFalse(control.isLoadable());

        control = new AdLoadControl(2);
        // Two impressions reach ad_impress_limit 2.
        control.impressCount.setValue(2);
        assertFalse(control.isLoadable());

        control = new AdLoadControl(2);
        // Five seconds since the last load is under the 10 s ad_load_interval.
        control.loadTime.setValue(now - 5_000);
        assertFalse(control.isLoadable());

        control = new AdLoadControl(2);
        // Three failed loads reach ad_load_fail_limit 3.
        control.loadCount.setValue(3);
        assertFalse(control.isLoadable());

        control = new AdLoadControl(2);
        control.config.disable.setValue(1);
        assertFalse(control.isLoadable());
    }
}
