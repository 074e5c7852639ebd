/*
 * Base media template whose initFields registers title, description and poster fields, each a
 * JsonValue with a default under its JSON key. Subclasses call super.initFields first, so these
 * five fields are registered before their own.
 */
package app.model4;

import app.base.BaseTemplate;
import json.JsonValue;

public class MediaItem extends BaseTemplate {

    public JsonValue<String> title;
    public JsonValue<Integer> posterHeight;
    public JsonValue<String> poster;
    public JsonValue<Integer> posterWidth;
    public JsonValue<String> desc;

    @Override
    public void initFields() {
        super.initFields();
        this.putField(this.title = new JsonValue<String>(""), "title");
        this.putField(this.desc = new JsonValue<String>(""), "desc");
        this.putField(this.poster = new JsonValue<String>(""), "poster");
        this.putField(this.posterWidth = new JsonValue<Integer>(2), "poster_width");
        this.putField(this.posterHeight = new JsonValue<Integer>(1), "poster_height");
    }
}
