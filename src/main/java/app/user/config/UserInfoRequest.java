/*
 * A request body carrying an integer cp_type (default -1), a uid, a token and an integer "newer"
 * flag. jsonBody is created empty and is not one of the registered fields.
 */
package app.user.config;

import json.JsonModel;
import json.JsonValue;
import org.json.JSONObject;

public final class UserInfoRequest extends JsonModel {

    public JsonValue<Integer> cpType;
    public JsonValue<String> uid, token;
    public JsonValue<Integer> newer;
    public JSONObject jsonBody;

    @Override public final void initFields() {
        putField(cpType = new JsonValue<>(-1), "cp_type");
        putField(uid = new JsonValue<>(""), "uid");
        putField(token = new JsonValue<>(""), "token");
        putField(newer = new JsonValue<>(0), "newer");

        jsonBody = new JSONObject();
    }

}
