/*
 * JSON model base with one integer "slot" field, default 0, that subclasses extend through
 * initFields.
 */
package app.status.activity;

import json.JsonModel;
import json.JsonValue;

public class SlotResult extends JsonModel {

    public JsonValue<Integer> slot;

    @Override
    public void initFields() {

        putField(slot = new JsonValue<>( 0), "slot");
    }
}
