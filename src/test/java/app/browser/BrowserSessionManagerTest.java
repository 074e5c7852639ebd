/*
 * Saves a version popup as JSON in prefs under kSpVersion, then resets the manager singleton so a
 * new one reads it. The test sends the manager's state event 1, waits for status 2, and checks
 * that createSession returns a popup with each saved field.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.prefs2.PrefsStore;
import app.user.config.VersionPopup;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserSessionManagerTest {

    @Test
    public void theSavedVersionPopupIsLoadedAndHandedToTheUpgradeDialog() throws Exception {
        PrefsStore.getInstance().putString("kSpVersion",
                "{\"version\":\"9.1.0\",\"url\":\"https://play.google.com/store/apps/details?id=x\","
                        + "\"desc\":\"Faster\",\"action\":3,\"ts_popup\":5}", true);
        // Reset after the prefs write, so the new manager loads this popup.
        BrowserSessionManager.instance = null;
        BrowserSessionManager manager = BrowserSessionManager.getInstance();
        // MainMngPumper's start posts event 1; the state loads the popup and becomes ready (2).
        manager.state.getState().dispatch(1);
        long end = System.currentTimeMillis() + 5000;
        // Polls every 10 ms and fails after 5 s.
        while (manager.state.getStatus() != 2) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        VersionPopup popup = manager.createSession();
        assertEquals("9.1.0", popup.version.value);
        assertEquals("https://play.google.com/store/apps/details?id=x", popup.url.value);
        assertEquals("Faster", popup.desc.value);
        assertEquals(3, (int) popup.action.value);
        // The ts_popup key fills tsPopup.
        assertEquals(5L, (long) popup.tsPopup.value);
    }
}
