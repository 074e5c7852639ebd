/*
 * Base JSON model for login settings that stores a LoginType code under "type". initFields starts
 * that code at -1, the DEFAULT code, and the constructor then sets the given one.
 */
package app.login.model;

import json.JsonModel;
import json.JsonValue;

public class LoginMethod extends JsonModel {

    public JsonValue<Integer> loginType;

    public LoginMethod(@LoginType int loginType) {
        this.loginType.setValue(loginType);
    }

    @Override public void initFields() {
        putField(loginType = new JsonValue<>(-1), "type");
    }
}
