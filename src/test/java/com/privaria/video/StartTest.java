package com.privaria.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;

import app.ads5.AdManager;
import app.config.ConfigHolder;
import app.scene.impl.Scener;
import json.cache.AdConfigCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The program starts as Android starts it, from the manifest, against the backend stand-in (its
 * example data), its main page shows the cards of the data's channels and the settings' plates, and a
 * card's video page opens.
 */
@RunWith(StartRun.Host.class)
public class StartTest {
    @Test
    public void theProgramStartsFromTheManifestShowsTheMainPageCardsAndOpensAVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(StartRun.APPLICATION, app.getClass().getName());
        StartRun run = new StartRun();
        assertTrue(run.launched(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < 300 && !texts.contains("The Lighthouse Keeper"); i++) {
            assertTrue(run.step(app));
            texts.clear();
            StartRun.texts(run.top().getWindow().getDecorView(), texts);
        }
        assertEquals("main", run.top().getIntent().getStringExtra("page_key"));
        assertTrue(texts.toString(), texts.contains("The Lighthouse Keeper"));
        // The settings that the user init reply carried are in use: the data's second plate has its
        // tab, and the permission definitions grant download.
        assertTrue(texts.toString(), texts.contains("Movies"));
        assertTrue(ConfigHolder.getInstance().isEnabled("video_dl"));
        // The ad scenes got their configs from those settings, and the interstitial pool started
        // with the ad units that sdk_init set before the login.
        Scener foreground = (Scener) AdConfigCache.getInstance().store.scenerMap.get("inter_foreground");
        assertTrue(foreground != null && foreground.config != null);
        assertTrue(AdManager.getInstance().lock.getStatus() > 0);

        // From there a card's video opens: its details row shows under the player once the
        // package is loaded and the player's states have gone by.
        run.open("video", StartRun.extras("packageId=101,sourceId=1011"));
        for (int i = 0; i < 300 && !texts.contains("Watch List"); i++) {
            assertTrue(run.step(app));
            texts.clear();
            StartRun.texts(run.top().getWindow().getDecorView(), texts);
        }
        assertEquals("video", run.top().getIntent().getStringExtra("page_key"));
        assertTrue(texts.toString(), texts.contains("8.4  ·  HD  ·  2023  ·  45 min") && texts.contains("Watch List"));
    }
}
