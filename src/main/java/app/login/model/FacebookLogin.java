/*
 * Facebook login settings, serialized as the inherited "type" plus "app_id" and "client_token",
 * which the constructor sets to fixed strings.
 */
package app.login.model;

import json.JsonValue;

public final class FacebookLogin extends LoginMethod {

    public JsonValue<String> appId;
    public JsonValue<String> clientToken;

    public FacebookLogin() {
        super(LoginType.FACEBOOK);
        appId.setValue("YOUR_FACEBOOK_APP_ID");
        clientToken.setValue("YOUR_FACEBOOK_CLIENT_TOKEN");
    }
    @Override public final void initFields() {
        // Calling super first keeps the "type" field registered alongside the two Facebook fields.
        super.initFields();
        putField(appId = new JsonValue<>(""), "app_id");
        putField(clientToken = new JsonValue<>(""), "client_token");
    }
}
