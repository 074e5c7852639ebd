/*
 * Feedback request body: the constructor sets type, description, email and addition on top of
 * BaseRequest's own fields.
 */
package app.ads.params;

import json.JsonValue;

public final class Feedback extends BaseRequest {

    public JsonValue<Integer> type;
    public JsonValue<String> description;
    public JsonValue<String> email;
    public JsonValue<String> addition;

    /**
     * These fields have no initializers, so they keep what initFields assigned during superclass
     * construction; if initFields had not run, these setValue calls would throw a
     * NullPointerException.
     */
    public Feedback(int type, String description, String email, String addition) {
        this.type.setValue(type);
        this.description.setValue(description);
        this.email.setValue(email);
        this.addition.setValue(addition);
    }

    @Override
    public void initFields() {
        super.initFields();
        putField(type = new JsonValue<Integer>(0), "type");
        putField(description = new JsonValue<String>(""), "description");
        putField(email = new JsonValue<String>(""), "email");
        putField(addition = new JsonValue<String>(""), "addition");
    }
}
