/*
 * User profile request body: app key, signature, did, the cp type, uid and token, and the profile
 * fields nick, avatar, email and referrer are added on top of the BaseRequest fields. Nothing here
 * sets them beyond their defaults, so callers fill the public fields after construction.
 */
package app.ads.params;

import json.JsonValue;

import org.json.JSONObject;

public final class UserProfile extends BaseRequest {

    public JsonValue<String> appKey;
    public JsonValue<String> signature;
    public JsonValue<String> did;
    public JsonValue<Integer> cpType;
    public JsonValue<String> cpUid;
    public JsonValue<String> cpToken;

    public JsonValue<String> avatar;
    public JsonValue<String> email;
    /**
     * A JSON object rather than a string; it defaults to an empty JSONObject, not null.
     */
    public JsonValue<JSONObject> referrer;
    public JsonValue<String> nick;
    // The host the request goes to (AppConfig.host); not sent in the body.
    public JsonValue<String> host = new JsonValue<String>("");

    @Override
    public void initFields() {
        super.initFields();
        putField(appKey = new JsonValue<String>(""), "app_key");
        putField(signature = new JsonValue<String>(""), "signature");
        putField(did = new JsonValue<String>(""), "did");
        putField(cpType = new JsonValue<Integer>(0), "cp_type");
        putField(cpUid = new JsonValue<String>(""), "cp_uid");
        putField(cpToken = new JsonValue<String>(""), "cp_token");
        putField(nick = new JsonValue<String>(""), "nick");
        putField(avatar = new JsonValue<String>(""), "avatar");
        putField(email = new JsonValue<String>(""), "email");
        // host is never passed to putField, and its initializer runs only after the superclass
        // constructor, unlike the fields created here.
        putField(referrer = new JsonValue<JSONObject>(new JSONObject()), "referrer");

    }
}
