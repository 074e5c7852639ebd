package app.config.items;

import java.util.ArrayList;
import java.util.List;

import json.JsonModel;
import json.JsonValue;

/**
 * A node of a filter tree: a category (key "genre", title "Genre") whose values are its options
 * (key "action", title "Action"); select marks a chosen option, or a category with none chosen.
 */
public final class OptionItem extends JsonModel {
    public JsonValue<String> key;
    public JsonValue<String> title;
    public JsonValue<Boolean> select;
    public ArrayList<OptionItem> values;

    public final boolean isSelected() {
        return select.value.booleanValue();
    }

    /**
     * Copies of the categories holding only their chosen options, which is what a request sends
     * (BaseRequest.Param.buildParams drops a category left without options).
     */
    public static ArrayList<OptionItem> copyVisibleItems(List<OptionItem> categories) {
        ArrayList<OptionItem> result = new ArrayList<>();
        if (categories == null) {
            return result;
        }
        for (OptionItem category : categories) {
            OptionItem copy = new OptionItem();
            copy.key.setValue(category.key.value);
            copy.title.setValue(category.title.value);
            copy.select.setValue(category.select.value);
            for (OptionItem option : category.values) {
                if (option.isSelected()) {
                    OptionItem chosen = new OptionItem();
                    chosen.populate(option.toJson(), null);
                    copy.values.add(chosen);
                }
            }
            result.add(copy);
        }
        return result;
    }

    /**
     * The selection as text, "genre:action,drama;year:2020", to tell one selection from another.
     */
    public static String joinSelectedValues(List<OptionItem> categories) {
        StringBuilder builder = new StringBuilder();
        if (categories == null) {
            return "";
        }
        for (OptionItem category : categories) {
            StringBuilder options = new StringBuilder();
            for (OptionItem option : category.values) {
                if (option.isSelected()) {
                    if (options.length() > 0) {
                        options.append(',');
                    }
                    options.append(option.key.value);
                }
            }
            if (options.length() > 0) {
                if (builder.length() > 0) {
                    builder.append(';');
                }
                builder.append(category.key.value).append(':').append(options);
            }
        }
        return builder.toString();
    }

    @Override
    public final JsonValue createWrapper(Object o) {
        return o == values ? new OptionItem() : null;
    }

    @Override
    public final void initFields() {
        putField(key = new JsonValue<>(""), "key");
        putField(title = new JsonValue<>(""), "title");
        putField(select = new JsonValue<>(Boolean.FALSE), "select");
        putField(values = new ArrayList<>(), "values");
    }
}
