/*
 * A JSON-backed model of one season holding its key, title, position in the list and selected
 * flag, each registered under a JSON field name.
 */
package app.season;

import json.JsonModel;
import json.JsonValue;

public final class SeasonItem extends JsonModel {
    public JsonValue<String> key;

    public JsonValue<Integer> index;
    public JsonValue<String> title;
    public JsonValue<Boolean> selected;

    @Override
    public final void initFields() {
        // Defaults are index -1, empty key and title, and not selected; the selected flag is
        // stored under the name "select".
        putField(index = new JsonValue<>(-1), "index");
        putField(title = new JsonValue<>(""), "title");
        putField(key = new JsonValue<>(""), "key");
        putField(selected = new JsonValue<>(false), "select");
    }

    public SeasonItem() {
    }

    /**
     * The index stays -1 until the picker's setDatas assigns it.
     */
    public SeasonItem(String key, String title) {
        this.key.setValue(key);
        this.title.setValue(title);
    }
}
