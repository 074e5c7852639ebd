/*
 * JSON model of ad weighting and refresh settings, holding four integer values plus two lists of
 * nested models. initFields binds each field to its key, and createWrapper tells the model which
 * element type to build for each list.
 */
package ads.state;

import app.scheduling.config.SceneStatistics;
import json.JsonModel;
import json.JsonValue;

import java.util.ArrayList;

public final class WeightConfig extends JsonModel {
    public JsonValue<Integer> fullReadyInterval;
    public JsonValue<Integer> refreshInterval;
    public JsonValue<Integer> rewardWeight;
    public JsonValue<Integer> interWeight;
    public ArrayList scenes;
    public ArrayList admList;

    @Override // json.JsonModel
    public final JsonValue createWrapper(Object obj) {
        // An identity comparison against the list instances created in initFields picks
        // SceneStatistics for scenes and AdControlConfig for adm; any other object gets null.
        if (obj == this.scenes) {
            return new SceneStatistics();
        }
        if (obj == this.admList) {
            return new AdControlConfig();
        }
        return null;
    }

    @Override // json.JsonModel
    public final void initFields() {
        this.refreshInterval = new JsonValue<>(30);
        putField(this.refreshInterval, "interval_refresh");
        this.fullReadyInterval = new JsonValue<>(0);
        putField(this.fullReadyInterval, "interval_full_ready");

        // Initialize default values
        this.rewardWeight = new JsonValue<>(1);
        putField(this.rewardWeight, "weight_reward");
        this.interWeight = new JsonValue<>(1);
        putField(this.interWeight, "weight_inter");
        this.scenes = new ArrayList<>();
        putField(this.scenes, "scenes");
        this.admList = new ArrayList<>();
        putField(this.admList, "adm");
    }
}
