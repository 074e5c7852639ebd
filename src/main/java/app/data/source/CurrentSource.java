/*
 * Holds one caption or source selection as a JSON model with an id, label and url, plus a lazily
 * created shared instance. matchesLabel compares an object's label against that shared one.
 */
package app.data.source;

import json.JsonModel;
import json.JsonValue;

public final class CurrentSource extends JsonModel {

    public static CurrentSource instance;

    public JsonValue<Long> sourceId;
    public JsonValue<String> label;
    public JsonValue<String> url;

    public static CurrentSource getInstance() {
        // The shared object is made on the first call, and its label and url are set to "Off" in
        // place of the empty defaults from initFields.
        if (instance == null) {
            instance = new CurrentSource();
            instance.label.setValue("Off");
            instance.url.setValue("Off");
        }
        return instance;
    }

    public final String getLabel() {
        return label.value;
    }

    @Override
    public final void initFields() {
        {
            putField(sourceId = new JsonValue<>(0L), "sid");
            putField(label = new JsonValue<>(""), "label");
            putField(url = new JsonValue<>(""), "url");
        }
    }

    /**
     * True when this label is empty or equals the shared label ignoring case; e.g. "en" against
     * "EN" matches, and while the shared label is still "Off" only an empty label or "off"
     * matches.
     */
    public final boolean matchesLabel() {
        return getLabel().isEmpty() || getInstance().getLabel().equalsIgnoreCase(getLabel());
    }
}
