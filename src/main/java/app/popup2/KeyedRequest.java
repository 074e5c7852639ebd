/*
 * Pairs a string key with an ad template as a JSON model whose two fields are registered under
 * "key" and "data".
 */
package app.popup2;

import androidx.annotation.NonNull;

import app.model.AdTemplate;
import json.JsonModel;
import json.JsonValue;

public final class KeyedRequest extends JsonModel {

	public JsonValue<String> key;
	public AdTemplate        data;

	/**
	 * Writes into the fields that initFields creates; the template's content enters through its
	 * JSON form.
	 */
	public KeyedRequest(@NonNull String key, AdTemplate data) {
		this.key.setValue(key);
		this.data.populate(data.toJson(), null);
	}

	@Override
	public final void initFields() {
		putField(key = new JsonValue<>(""), "key");
		putField(data = new AdTemplate(), "data");
	}
}
