/*
 * Playlist task that extends DownloadTask with a base host, an #EXTM3U header and a segment list.
 * createWrapper makes M3u8Segment entries for that list. setUrl stores the URL and its SHA-256
 * key, then derives host from the URL's directory part.
 */
package app.download.core;

import java.util.ArrayList;

import app.common.AppInfo;
import json.JsonModel;
import json.JsonValue;

/**
 * M3U8 索引文件和分片信息
 */
public final class M3u8Playlist extends DownloadTask {

    public JsonValue<String> host;
    public M3u8Header header;
    public ArrayList<M3u8Segment> segments;

    @Override
    public final JsonValue createWrapper(Object sourceData) {
        if (sourceData == segments) {
            return new M3u8Segment();
        }
        return null;
    }

    @Override
    public final void initFields() {
        super.initFields();
        putField(host = new JsonValue<>(""), "host");
        putField(header = new M3u8Header(), "header");
        putField(segments = new ArrayList<M3u8Segment>(), "segments");
    }

    /**
     * For empty input it returns after setting url and key, so host keeps its old value.
     */
    public final void setUrl(String val) {
        url.setValue(val);

        String hash = AppInfo.sha256Hex(val);
        key.setValue(hash);

        if (val.isEmpty()) {
            return;
        }

        //去掉最后一段，保留目录部分
        String[] array = val.split("/");
        array[array.length - 1] = "";
        val = "";
        if (array.length > 0) {
            val += array[0];
            for (int i = 1; i < array.length; i++) {
                val += ("/" + array[i]);
            }
        }

        host.setValue(val);
    }

    /**
     * head is always #EXTM3U and no field keeps it; version and sequence start at 0.
     */
    public static final class M3u8Header extends JsonModel {
        public JsonValue<Integer> version, sequence;

        @Override
        public final void initFields() {
            putField(new JsonValue<>("#EXTM3U"), "head");
            putField(version = new JsonValue<>(0), "version");
            putField(sequence = new JsonValue<>(0), "sequence");
        }
    }


    /**
     * One media segment: a float duration and the location string it is fetched from.
     */
    public static final class M3u8Segment extends JsonModel {
        public JsonValue<Float> duration;
        public JsonValue<String> location;

        @Override
        public final void initFields() {
            putField(duration = new JsonValue<>(0F), "duration");
            putField(location = new JsonValue<>(""), "location");
        }
    }

}
