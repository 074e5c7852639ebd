/*
 * JSON model of an activity outcome holding the request code, result code and intent text, stored
 * under slot 1.
 */
package app.status.activity;

import android.content.Intent;

import json.JsonValue;

public final class ActivityResult extends SlotResult {

    public JsonValue<Integer> requestCode, resultCode;
    public JsonValue<String> value2;
    public Intent intent;

    @Override
    public final void initFields() {

        super.initFields();
        putField(requestCode = new JsonValue<>( 5000), "request");
        putField(resultCode = new JsonValue<>( 0), "result");
        putField(value2 = new JsonValue<>(""), "value");
        // Runs after super has registered "slot", so it replaces that field's default 0 with 1.
        slot.setValue( 1);
    }

    public ActivityResult(int requestCode, int resultCode, Intent intent) {

        // Relies on initFields having already created these JsonValues.
        this.requestCode.setValue( requestCode);
        this.resultCode.setValue( resultCode);
        this.intent = intent;

        // A null intent leaves value at its "" default.
        if (intent != null) {

            String s = intent.toString();
            value2.setValue(s);
        }
    }
}
