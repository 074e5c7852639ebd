/*
 * Holds one purchase record as JSON-backed fields. initFields registers a JsonValue with a default
 * under each key. setOriginalJson then fills them from a JSON string through fromJsonString, and
 * getPurchaseToken reads the token back.
 */
package app.billing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import json.JsonModel;
import json.JsonValue;

public final class PurchaseInfo extends JsonModel {

    @Retention(RetentionPolicy.CLASS)
    public @interface PurchaseStateDef {
        /**
         * Code 4 has no entry, so looking up 4 returns null even though the table runs from 0 to
         * 6.
         */
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
            put(0, "GP_UNKNOWN");
            put(1, "GP_WITH_TIME_PRORATION");
            put(2, "GP_CHARGE_PRORATED_PRICE");
            put(3, "GP_WITHOUT_PRORATION");
            put(5, "GP_CHARGE_FULL_PRICE");
            put(6, "GP_DEFERRED");
        }};
    }

    public JsonValue<String> orderId;
    public JsonValue<String> productId;
    public JsonValue<Long> purchaseTime;
    public JsonValue<Integer> purchaseState;
    public JsonValue<String> purchaseToken;
    public JsonValue<String> obfuscatedProfileId;
    public JsonValue<Integer> quantity;
    public JsonValue<String> signature;
    public JsonValue<Boolean> acknowledged;
    public JsonValue<Boolean> autoRenewing;

    /**
     * Returns the raw value. Before any JSON is applied, this is the empty default set in
     * initFields.
     */
    public final String getPurchaseToken() {
        return this.purchaseToken.value;
    }

    /**
     * Play's purchase JSON uses the keys registered in initFields, so this fills productId and
     * obfuscatedProfileId (the order id given at launch), which the getters of Purchase lack.
     */
    public final void setOriginalJson(String json) {
        fromJsonString(json);
    }

    @Override
    public final void initFields() {
        putField(this.orderId = new JsonValue<>(""), "orderId");
        putField(new JsonValue<>(""), "packageName");
        putField(this.productId = new JsonValue<>(""), "productId");
        // The 0L literal is required because an int 0 would not box to the Long type argument.
        putField(this.purchaseTime = new JsonValue<>(0L), "purchaseTime");
        putField(this.purchaseState = new JsonValue<>(0), "purchaseState");
        putField(this.purchaseToken = new JsonValue<>(""), "purchaseToken");
        putField(new JsonValue<>(""), "obfuscatedAccountId");
        putField(this.obfuscatedProfileId = new JsonValue<>(""), "obfuscatedProfileId");
        // quantity defaults to 0 until JSON supplies it. acknowledged and autoRenewing below
        // default to false the same way.
        putField(quantity = new JsonValue<Integer>(0), "quantity");
        putField(this.signature = new JsonValue<>(""), "signature");
        putField(this.acknowledged = new JsonValue<>(Boolean.FALSE),"acknowledged");
        putField(this.autoRenewing = new JsonValue<>(Boolean.FALSE),"autoRenewing");
    }
}
