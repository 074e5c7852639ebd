/*
 * A JSON-backed login record. initFields registers every JSON name with putField, along with the
 * value holder that backs it. Integer holders start at -1 and string holders start at the empty
 * string. The public fields point at most of those holders so callers can read them directly.
 */
package app.login.model2;

import app.login.model.LoginType;

import json.JsonModel;

import json.JsonValue;

public final class LoginModel extends JsonModel {
    public JsonValue<String> account;
    public JsonValue<String> avatar;
    public JsonValue<Integer> code;
    public JsonValue<String> email;
    public JsonValue<String> error;
    public JsonValue<String> nick;
    public JsonValue<String> token;
    public JsonValue<Integer> type;
    public JsonValue<String> uid;

    /**
     * code is null until initFields has assigned it, so this setter must not run before
     * initFields.
     */
    public final void setCode(int i) {
        this.code.setValue(Integer.valueOf(i));
    }

    @Override
    public final void initFields() {
        JsonValue<Integer> typeValue = new JsonValue<>(-1);
        this.type = typeValue;
        putField(typeValue, "type");
        JsonValue<Integer> codeValue = new JsonValue<>(-1);
        this.code = codeValue;
        putField(codeValue, "code");
        JsonValue<String> uidValue = new JsonValue<>("");
        this.uid = uidValue;
        putField(uidValue, "uid");
        JsonValue<String> tokenValue = new JsonValue<>("");
        this.token = tokenValue;
        putField(tokenValue, "token");
        JsonValue<String> nickValue = new JsonValue<>("");
        this.nick = nickValue;
        putField(nickValue, "nick");
        JsonValue<String> avatarValue = new JsonValue<>("");
        this.avatar = avatarValue;
        putField(avatarValue, "avatar");
        JsonValue<String> emailValue = new JsonValue<>("");
        this.email = emailValue;
        putField(emailValue, "email");
        JsonValue<String> accountValue = new JsonValue<>("");
        this.account = accountValue;
        putField(accountValue, "account");
        // The password and verify_code holders are registered under their JSON names but kept in
        // no field. They can be reached only through whatever putField stored them in.
        JsonValue<String> passwordValue = new JsonValue<>("");
        putField(passwordValue, "password");
        JsonValue<String> verifyCodeValue = new JsonValue<>("");
        putField(verifyCodeValue, "verify_code");
        JsonValue<String> errorValue = new JsonValue<>("");
        this.error = errorValue;
        putField(errorValue, "error");
    }

    /**
     * Stores the value without checking it against LoginType. Like setCode, it needs initFields to
     * have run first.
     */
    public final void setType(@LoginType int i) {
        this.type.setValue(Integer.valueOf(i));
    }
}
