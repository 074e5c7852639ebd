/*
 * Request that sends a push token under push_token, next to the base device info and token.
 */
package app.ads.params;

import json.JsonValue;

public final class PushTokenRequest extends BaseRequest {

    public JsonValue<String> pushToken;

    public PushTokenRequest(String pushToken) {

        this.pushToken.setValue(pushToken);
    }

    @Override
    public final void initFields() {
        super.initFields();

        pushToken = new JsonValue<>("");
        putField(pushToken, "push_token");
    }
}
