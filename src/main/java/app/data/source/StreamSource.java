/*
 * Models a playable source parsed from JSON: its id, stream URLs at various quality levels,
 * caption entries and line configs. fromJson fills the lists, stamps the source id onto each URL
 * and caption, and then drops unplayable URLs. findByLevel and findClosestLevel pick a URL from
 * what is left.
 */
package app.data.source;

import java.util.ArrayList;

import org.json.JSONObject;

import json.JsonModel;
import json.JsonValue;

public final class StreamSource extends JsonModel {

    public JsonValue<Long> sourceId;
    public ArrayList<StreamUrl> urls;
    public ArrayList<CurrentSource> captions;
    public ArrayList<LineConfig> scpPlayUrls;

    @Override
    public final void fromJson(JSONObject json) {
        {
            populate(json, null);
            long sid = sourceId.value;
            {
                // The id is copied to the children after populate, overwriting any sid they parsed
                // themselves, so each URL and caption carries the parent's id.
                propagateSourceId(sid);
                // Iterating a copy lets urls.remove run inside the loop without a
                // ConcurrentModificationException. A URL is dropped when its level is not a known
                // quality or its url lacks "http".
                for (StreamUrl url : new ArrayList<>(urls)) {
                    if (!url.isPlayable()) {
                        urls.remove(url);
                    }
                }
            }
        }
    }

    @Override
    public final JsonValue createWrapper(Object field) {
        {
            // Compares by reference to tell which list is being filled and returns a fresh element
            // of the matching type; any other field gets null.
            if (field == this.urls) {
                return new StreamUrl();
            } else if (field == this.captions) {
                return new CurrentSource();
            } else if (field == this.scpPlayUrls) {
                return new LineConfig();
            }
        }
        return null;
    }

    /** Returns the URL with the highest level that does not exceed the given one. */
    public final StreamUrl findClosestLevel(@VideoQuality int fallbackLevel) {
        StreamUrl fallback = null;
        int max = -1;
        // max starts at -1, so a requested level of -1 or lower returns null at once.
        if (max >= fallbackLevel) {
            return null;
        }
        {
            for (StreamUrl pair : new ArrayList<>(urls)) {
                // Skips URLs above the requested level or not above the best so far; e.g. with
                // levels 0, 2 and 3, a request of 2 picks the level-2 URL and a request of 1 picks
                // level 0.
                if (pair.getLevel() > fallbackLevel
                        || pair.getLevel() <= max) {
                    continue;
                }
                fallback = pair;
                max = pair.getLevel();
            }
        }
        return fallback;
    }

    public final void propagateSourceId(long value) {
        {
            sourceId.setValue(value);
            // scpPlayUrls is left as it is, since LineConfig has no sid field.
            for (StreamUrl streamUrl : urls) {
                streamUrl.setSid(value);
            }
            for (CurrentSource node : captions) {
                node.sourceId.setValue(value);
            }
        }
    }

    @Override
    public final void initFields() {
        {
            putField(sourceId = new JsonValue<>(0L), "sourceId");
            putField(urls = new ArrayList<>(), "urls");
            putField(scpPlayUrls = new ArrayList<>(), "scp_play_urls");
            putField(captions = new ArrayList<>(), "captions");
        }
    }

    public final StreamUrl findByLevel(@VideoQuality int level) {
        for (StreamUrl url : new ArrayList<>(urls)) {
            // Returns the first URL whose level matches exactly, or null when none does.
            if (url.getLevel() == level) {
                return url;
            }
        }
        return null;
    }
}
