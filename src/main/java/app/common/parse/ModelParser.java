package app.common.parse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import json.JsonModel;
import json.JsonValue;

/** Reads free-form JSON (a service request's "data") into a model that keeps each of its keys. */
public final class ModelParser {
    private ModelParser() {
    }

    /** Null when the text is not a JSON object. */
    public static JsonModel parse(String content) {
        try {
            JSONObject json = new JSONObject(content);
            Model model = new Model();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                model.putField(new JsonValue<>(json.get(key)), key);
            }
            return model;
        } catch (JSONException e) {
            return null;
        }
    }

    /** A model whose fields are whatever keys the parsed object had. */
    public static final class Model extends JsonModel {
        @Override
        public void initFields() {
        }
    }
}
