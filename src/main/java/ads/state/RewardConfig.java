/*
 * JSON model of a reward with an integer amount that defaults to 0 and a string label that
 * defaults to empty, each bound to its key.
 */
package ads.state;

import json.JsonModel;
import json.JsonValue;

public final class RewardConfig extends JsonModel {
    public JsonValue<Integer> amount;
    public JsonValue<String> label;

    @Override // json.JsonModel
    public final void initFields() {
        this.amount = new JsonValue<>(0);
        putField(this.amount, "amount");
        this.label = new JsonValue<>("");
        putField(this.label, "label");
    }
}
