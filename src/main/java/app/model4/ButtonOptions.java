/*
 * A media item that adds a button name, empty by default, and a closable flag, 1 by default,
 * stored under the JSON keys btn_name and closable.
 */
package app.model4;

import app.model4.MediaItem;
import json.JsonValue;

public final class ButtonOptions extends MediaItem {

    public JsonValue<Integer> closable;
    public JsonValue<String> btnName;

    @Override
    public final void initFields() {
        super.initFields();
        this.putField(this.btnName = new JsonValue<String>(""), "btn_name");
        this.putField(this.closable = new JsonValue<Integer>(1), "closable");
    }
}
