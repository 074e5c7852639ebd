/*
 * JSON-backed record of one scene's pacing: config fields (scene, disable, prepose, spaces, times)
 * plus timestamps and accumulated consume time. getSpacesList parses the comma-separated spaces
 * once and caches the result. computeWaitSeconds sums the spacings of the first times slots, and
 * consumeTick adds elapsed time to consume, capped at that sum. getRemainingSeconds compares time
 * since begin_at with the current slot's spacing; both it and consumeTick move update_at to now.
 */
package app.scheduling.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import json.JsonModel;
import json.JsonValue;

public final class SceneStatistics extends JsonModel {
    public JsonValue<Long> beginAt;
    public JsonValue<Long> consumeMillis;
    public JsonValue<Integer> disableFlag;
    public JsonValue<Integer> preposeFlag;
    public JsonValue<String> sceneName;
    public JsonValue<String> spacesConfig;
    public ArrayList spacesList;
    public JsonValue<Integer> timesConfig;
    public JsonValue<Long> updateAt;
    @Override
    public final void fromJson(JSONObject jSONObject) {
        populate(jSONObject, null);
    }

    public final int getTimes() {
        return timesConfig.value;
    }

    /**
     * Adds the time since update_at to consume, capped at the wait sum in ms: consume 2000, 1500
     * ms elapsed and cap 3000 give 3000. Under 1 ms elapsed, or a clock that went back, returns
     * false and changes nothing.
     */
    public final boolean consumeTick() {
        long currentTimeMillis = System.currentTimeMillis();
        long longValue = currentTimeMillis - this.updateAt.value;
        // Computed as long, so the disabled value Integer.MAX_VALUE does not overflow when scaled
        // to milliseconds.
        long max = computeWaitSeconds() * 1000L;
        long longValue2 = this.consumeMillis.value;
        if (longValue < 1) {
            return false;
        }
        this.consumeMillis.setValue(Math.min(longValue2 + longValue, max));
        setUpdateAt(currentTimeMillis);
        return true;
    }


    public final String getSceneName() {
        return sceneName.value;
    }

    public final void setTimes(int i) {
        timesConfig.setValue(Integer.valueOf(i));
    }

    /**
     * Parses only while the cache is empty: "300,,600" yields [300, 0, 600], and an empty spaces
     * string yields [0]. A bad token stops parsing but keeps the numbers before it; if the first
     * token fails, the list stays empty and is re-parsed on the next call.
     */
    public final ArrayList getSpacesList() {
        if (spacesList.isEmpty()) {
            try {
                String[] split = spacesConfig.value.split(",");
                if (split.length > 0) {
                    for (String str : split) {
                        if (str.isEmpty()) {
                            spacesList.add(0);
                        } else {
                            spacesList.add(Integer.parseInt(str));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spacesList;
    }

    @Override
    public final void initFields() {
        sceneName = new JsonValue<>("");
        putField(sceneName, "scene");
        disableFlag = new JsonValue<>(0);
        putField(disableFlag, "disable");
        preposeFlag = new JsonValue<>(0);
        putField(preposeFlag, "prepose");
        spacesConfig = new JsonValue<>("");
        putField(spacesConfig, "spaces");
        timesConfig = new JsonValue<>(0);
        putField(timesConfig, "times");
        beginAt = new JsonValue<>(System.currentTimeMillis());
        putField(beginAt, "begin_at");
        updateAt = new JsonValue<>(System.currentTimeMillis());
        putField(updateAt, "update_at");
        consumeMillis = new JsonValue<>(0L);
        putField(consumeMillis, "consume");
        // Not registered as a JSON field, so it is always rebuilt from spaces.
        spacesList = new ArrayList();
    }

    public final void setUpdateAt(long j) {
        updateAt.setValue(j);
    }

    /**
     * Sums the spacing of each of the first times slots, cycling the list: [60, 120] with times 3
     * gives 60 + 120 + 60 = 240. A disable value above zero returns Integer.MAX_VALUE, and times 0
     * or less returns 0.
     */
    public final int computeWaitSeconds() {
        boolean z = false;
        if (disableFlag.value > 0) {
            z = true;
        }
        if (z) {
            return Integer.MAX_VALUE;
        }
        int times = getTimes();
        List spacesList2 = getSpacesList();
        // An empty parse result falls back to a single 900-second spacing.
        if (spacesList2 == null || spacesList.isEmpty()) {
            spacesList2 = Collections.singletonList(900);
        }
        int i = 0;
        for (int i2 = 0; i2 < times; i2++) {
            i += ((Integer) ExecutorProvider.wrapIndex(spacesList2, i2)).intValue();
        }
        return i;
    }

    /**
     * Picks the spacing at index times, or times − 1 when prepose is set, wrapped by the list
     * size; prepose with times 0 returns 0 at once. The result is seconds from begin_at to now
     * minus that spacing: 500 s elapsed and spacing 300 give 200, and it is negative before the
     * spacing has passed.
     */
    public final int getRemainingSeconds() {
        int i = 0;
        int i2 = 0;
        int times = getTimes();
        List spacesList2 = getSpacesList();
        if (spacesList2 == null || spacesList.isEmpty()) {
            // Here an empty list falls back to a zero spacing, unlike computeWaitSeconds.
            spacesList2 = Collections.singletonList(0);
        }
        boolean z2 = preposeFlag.value > 0;
        if (z2) {
            if (times > 0) {
                i2 = times - 1;
                i = i2 % spacesList2.size();
            } else {
                return 0;
            }
        } else {
            i2 = times;
            i = i2 % spacesList2.size();
        }
        int intValue = ((Integer) spacesList2.get(i)).intValue();
        // Moving update_at here also shortens the interval the next consumeTick measures.
        setUpdateAt(System.currentTimeMillis());
        long longValue = (updateAt.value - beginAt.value) - intValue * 1000L;
        return (int) (longValue / 1000);
    }

    /**
     * SHOW_SCENES and AUTO_SCENES hold the same five scene names, and REWARD_SCENES holds only
     * reward_video_start; Arrays.asList makes each list fixed-size.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ScenePresets {
        List<String> SHOW_SCENES = Arrays.asList(
                "inter_foreground",
                "reward_video_start",
                "ads_rv_video_play",
                "ads_app_usage",
                "ads_bn_video_play"
        );

        List<String> AUTO_SCENES = Arrays.asList(
                "inter_foreground",
                "reward_video_start",
                "ads_rv_video_play",
                "ads_app_usage",
                "ads_bn_video_play"
        );

        List<String> REWARD_SCENES = Arrays.asList(
                "reward_video_start"
        );
    }
}
