/*
 * Models a download label as a JSON object with "key" and "title" fields. A new instance is keyed
 * ALL and titled with the entry for ALL in the Labels table.
 */
package app.download.labels;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import json.JsonModel;
import json.JsonValue;

public final class DownloadLabels extends JsonModel {

    final static public String ALL = "lib$download$all";

    final static public String DONE = "lib$download$done";

    final static public String DOING = "lib$download$doing";

    /**
     * The annotation only holds a constant map from each label key to its display title. Its CLASS
     * retention has no effect on that map.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Labels {
        HashMap<String, String> labels = new HashMap<String, String>(){
            { put(ALL, "All");
                put(DONE, "Done");
                put(DOING, "Loading");}};
    }

    public JsonValue<String> keyField;
    public JsonValue<String> titleField;

    public DownloadLabels() {
        keyField.setValue(ALL);
        // The title is looked up by key, so ALL gives "All". A key missing from the map would give
        // null.
        titleField.setValue(Labels.labels.get(ALL));
    }

    @Override
    public final void initFields() {
        putField(keyField = new JsonValue<>(""), "key");
        putField(titleField = new JsonValue<>(""), "title");
    }
}
