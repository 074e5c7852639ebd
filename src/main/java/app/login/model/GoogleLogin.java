/*
 * Google login settings, made of the inherited "type" field plus a "client_id" taken from the
 * constructor argument.
 */
package app.login.model;

import json.JsonValue;

public final class GoogleLogin extends LoginMethod {

    public JsonValue<String> clientId;

    public GoogleLogin(String clientId) {
        super(LoginType.GOOGLE);
        this.clientId.setValue(clientId);
    }
    @Override public final void initFields() {
        super.initFields();
        putField(clientId = new JsonValue<>(""), "client_id");
    }
}
