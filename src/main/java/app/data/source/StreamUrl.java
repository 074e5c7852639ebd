/*
 * Holds one stream address with its quality level and owning source id, built from JSON or
 * directly through the three-argument constructor. isPlayable decides whether StreamSource keeps
 * it.
 */
package app.data.source;

import json.JsonModel;
import json.JsonValue;

public class StreamUrl extends JsonModel {


    public JsonValue<Integer> level;
    public JsonValue<String> url;
    public JsonValue<Long> sid;

    public final void setSid(long value) {
        {
            sid.setValue(value);
        }
    }

    @VideoQuality
    public final int getLevel() {
        return level.value;
    }

    public final String getUrl() {
        return url.value;
    }

    public StreamUrl(long sourceId, @VideoQuality int level, String streamUrl) {
        {
            // Writes through fields created by initFields, so those fields must exist before this
            // body runs.
            this.setSid(sourceId);
            this.level.setValue(level);
            this.url.setValue(streamUrl);
        }
    }

    public StreamUrl() {

    }

    public String getUrlString() {
        return getUrl();
    }

    @Override
    public void initFields() {
        {
            putField(sid = new JsonValue<>(0L), "sid");
            putField(level = new JsonValue<>(0), "level");
            putField(url = new JsonValue<>(""), "url");
        }
    }

    public final boolean isPlayable() {
        {
            // Passes when the level is a key of qualityNames (-1 through 3) and the url contains
            // "http"; e.g. level 4, or a url without "http", fails.
            return VideoQuality.qualityNames.containsKey(getLevel()) && getUrl().contains("http");
        }
    }
}
