/*
 * Describes one stream variant (URL, bandwidth, width and height) as a JSON model that can be
 * compared and sorted by bandwidth.
 */
package app.download.core;

import json.JsonModel;
import json.JsonValue;

/**
 * 组合信息 M3U8
 */
public class StreamInfo extends JsonModel implements Comparable {
    public JsonValue<String> url;
    public JsonValue<Long> bandwidth;
    public JsonValue<Integer> width;
    public JsonValue<Integer> height;

    @Override
    public final int compareTo(Object o) {
        StreamInfo info = (StreamInfo) o;
        if (this.bandwidth.value.longValue() > info.bandwidth.value.longValue()) {
            return 1;
        } else if (this.bandwidth.value < info.bandwidth.value) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public void initFields() {
        putField(bandwidth = new JsonValue<>(0L), "bandwidth");
        putField(width = new JsonValue<>(0), "width");
        putField(height = new JsonValue<>(0), "height");
        putField(url = new JsonValue<>(""), "url");
    }
}
