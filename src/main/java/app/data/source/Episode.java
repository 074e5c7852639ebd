/*
 * Models one episode parsed from JSON, with its ids, title, and season and source positions read
 * through typed getters. The comparators in this package sort lists of these by seasonIndex and
 * sourceIndex.
 */
package app.data.source;

import org.json.JSONObject;

import json.JsonModel;
import json.JsonValue;

public class Episode extends JsonModel {

    public JsonValue<Long> sid;
    public JsonValue<Long> pid;
    public JsonValue<String> title;
    public JsonValue<Integer> seasonIndex;
    public JsonValue<Integer> sourceIndex;

    @Override
    public final void fromJson(JSONObject json) {
        {
            // Fills the registered fields from the JSON object; the second argument is null here.
            populate(json, null);
        }
    }

    public final long getPid() {
        return pid.value;
    }

    public final long getSid() {
        return sid.value;
    }

    /** The show (package) the episode belongs to: its pid. */
    public final long getShowId() {
        return pid.value;
    }

    /** The episode's own (source) id: its sid. */
    public final long getEpisodeId() {
        return sid.value;
    }

    /** The episode id as text, as logs and list keys carry it. */
    public final String getId() {
        return String.valueOf(sid.value);
    }

    public final int getSourceIndex() {
        return sourceIndex.value;
    }

    @Override
    public void initFields() {
        {
            putField(sid = new JsonValue<>(0L), "sid");
            putField(pid = new JsonValue<>(0L), "pid");
            putField(title = new JsonValue<>(""), "title");
            // image, brief and ts_publish are registered, so they are read from JSON, but no field
            // of this class keeps them and no getter here returns them.
            putField(new JsonValue<>(""), "image");
            putField(seasonIndex = new JsonValue<>(0), "season_index");
            putField(sourceIndex = new JsonValue<>(0), "source_index");
            putField(new JsonValue<>(""), "brief");
            putField(new JsonValue<>(0L), "ts_publish");
        }
    }

    public final int getSeasonIndex() {
        return seasonIndex.value;
    }

    @Override
    public JsonValue createWrapper(Object field) {
        // Returns null for every field; none of the fields registered in initFields is a list.
        return null;
    }
}
