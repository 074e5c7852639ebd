/*
 * Holds a banner's title and selection as JSON-backed fields, with selected stored under the key
 * "select".
 */
package app.banner3;

import androidx.annotation.NonNull;

import json.JsonModel;
import json.JsonValue;

public final class BannerState extends JsonModel {

    public JsonValue<String> title;
    public JsonValue<Boolean> selected;

    public BannerState(@NonNull final String text) {
        super();
        // title is assigned only in initFields, so this call requires JsonModel's constructor to
        // have run initFields first.
        title.setValue(text);
    }

    @Override
    public final void initFields() {
        putField(title = new JsonValue<>(""), "title");
        putField(selected = new JsonValue<>(Boolean.FALSE), "select");
    }
}
