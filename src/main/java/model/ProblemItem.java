package model;

import json.JsonValue;

/**
 * One quick-feedback choice of the feedback dialog ("Cannot play", ...): its text, which the row
 * shows and ProblemItemView sends as the feedback.
 */
public final class ProblemItem {
    public final JsonValue<String> jsonValue;

    public ProblemItem(String text) {
        this.jsonValue = new JsonValue<>(text);
    }
}
