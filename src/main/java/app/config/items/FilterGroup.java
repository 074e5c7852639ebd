package app.config.items;

import java.util.ArrayList;

import json.JsonModel;
import json.JsonValue;

/**
 * The filter of a plate: enable above 0 shows it, filter holds its categories.
 */
public final class FilterGroup extends JsonModel {
    public JsonValue<Integer> enable;
    public ArrayList filter;

    @Override
    public final JsonValue createWrapper(Object o) {
        return o == filter ? new OptionItem() : null;
    }

    @Override
    public final void initFields() {
        putField(enable = new JsonValue<>(0), "enable");
        putField(filter = new ArrayList(), "filter");
    }
}
