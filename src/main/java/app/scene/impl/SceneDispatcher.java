/*
 * Builds one Scener per supported show scene and steps each through setup. The constructor gives
 * every Scener it creates event 1 and then calls prepareScenes. prepareScenes does nothing until
 * the SceneManager tracker status reaches 2, and onItems calls it again for values of 2 or more.
 * Once past that check, it gives each non-reward Scener its matching SceneStatistics and event 3,
 * or event 2 with a reason when the config is missing or disabled. Reward scenes always get event
 * 2, and onRefresh sends event 2 with status "vip" to the auto scenes while the holder reports
 * VIP.
 */
package app.scene.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ads.scene.AppUsageScene;
import app.ads.scene.BaseScene;
import app.ads.scene.ExeAdsRvVideoPlay;
import app.ads.scene.ExeAdsRvVideoStart;
import app.ads.scene.ExeNoop;
import app.ads.scene.ForegroundScene;
import app.runtime.ItemSource;
import app.runtime.RefreshStates;
import app.scheduling.config.SceneStatistics;
import app.config.ConfigHolder;
import json.JsonModel;
import scenes.SceneManager;

public final class SceneDispatcher implements ItemSource.ItemListener, RefreshStates.RefreshListener {
    /**
     * Keyed by scene name; only names for which the constructor built a BaseScene get an entry.
     */
    public final HashMap scenerMap = new HashMap<>();

    public SceneDispatcher() {
        for (String str : SceneStatistics.ScenePresets.SHOW_SCENES) {
            BaseScene baseScene = null;
            // A name in SHOW_SCENES with no matching branch leaves baseScene null and gets no
            // Scener.
            if ("inter_foreground".equals(str)) {
                baseScene = new ForegroundScene();
            } else if ("reward_video_start".equals(str)) {
                baseScene = new ExeAdsRvVideoStart();
            } else if ("ads_rv_video_play".equals(str)) {
                baseScene = new ExeAdsRvVideoPlay();
            } else if ("ads_app_usage".equals(str)) {
                baseScene = new AppUsageScene();
            } else if ("ads_bn_video_play".equals(str)) {
                baseScene = new ExeNoop();
            }
            if (baseScene != null) {
                this.scenerMap.put(str, new Scener(str, baseScene));
                // Each scener starts (def to prepare) here; prepareScenes then moves it on.
                ((Scener) this.scenerMap.get(str)).postEvent(1);
            }
        }
        // If the prepareScenes call below returns early, a later onItems call with a value of 2 or
        // more retries it.
        SceneManager.getInstance().addListener(this);
        ConfigHolder.getInstance().addListener(this);
        prepareScenes();
    }

    @Override // app.runtime.ItemSource.ItemListener
    public final void onItems(int i) {
        // Values below 2 are ignored; prepareScenes still checks the tracker status itself.
        if (i >= 2) {
            prepareScenes();
        }
    }

    @Override // app.runtime.RefreshStates.RefreshListener
    public final void onRefresh(int i) {
        if (ConfigHolder.getInstance().isVip()) {
            List<String> list = SceneStatistics.ScenePresets.AUTO_SCENES;
            // Names in AUTO_SCENES that have no Scener in the map are skipped.
            if (list != null) {
                for (String str : list) {
                    Scener scener = (Scener) this.scenerMap.get(str);
                    if (scener != null) {
                        scener.status = "vip";
                        scener.postEvent(2);
                    }
                }
            }
        }
    }

    public final void prepareScenes() {
        // Until the tracker status reaches 2, nothing is prepared; for example, status 1 returns
        // at once.
        if (SceneManager.getInstance().tracker.getStatus() < 2) {
            return;
        }
        // Detaches from the tracker before preparing, so tracker callbacks stop reaching this
        // dispatcher after the first pass that gets past the guard.
        SceneManager.getInstance().tracker.removeListener(this);
        ArrayList<SceneStatistics> convertConfig = SceneManager.getInstance().getState().sceneConfig.scenes;
        android.support.v4.media.u2bb_2.ʽ("SceneMng$Dispatcher ", "doPrepare scenes" + JsonModel.listToJsonArray(convertConfig), 0);
        for (Map.Entry entry : (Set<Map.Entry>) this.scenerMap.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            } else if (SceneStatistics.ScenePresets.REWARD_SCENES.contains(entry.getKey())) {
                Scener scener = (Scener) entry.getValue();
                scener.status = "App Abort";
                scener.postEvent(2);
            } else {
                // Linear search for the first config whose scene name equals the map key; any
                // later duplicate is ignored.
                Iterator<SceneStatistics> it = convertConfig.iterator();
                SceneStatistics sceneStatistics = null;
                while (it.hasNext()) {
                    SceneStatistics next = it.next();
                    if (((String) entry.getKey()).equals(next.getSceneName())) {
                        sceneStatistics = next;
                        break;
                    }
                }
                if (sceneStatistics != null) {
                    Scener scener2 = (Scener) entry.getValue();
                    // The config goes on both the Scener and its BaseScene before event 3, so
                    // SceneStateTask and the scene can read it.
                    scener2.config = sceneStatistics;
                    scener2.scene.config = sceneStatistics;
                    scener2.log("prepared " + sceneStatistics.getSceneName());
                    scener2.postEvent(3);
                    // A disableFlag above 0 follows event 3 with event 2; for example, flag 1
                    // sends 3 and then 2 with a disable reason, while 0 leaves only event 3.
                    if (sceneStatistics.disableFlag.value.intValue() > 0) {
                        Scener scener3 = (Scener) entry.getValue();
                        scener3.status = "config is disable for " + ((String) entry.getKey());
                        scener3.postEvent(2);
                    }
                } else {
                    // No config matched the key, so the Scener gets event 2 with a "no config"
                    // reason.
                    Scener scener4 = (Scener) entry.getValue();
                    scener4.status = "there is no config for " + ((String) entry.getKey());
                    scener4.postEvent(2);
                }
            }
        }
    }
}
