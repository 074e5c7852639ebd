package data;

import json.JsonModel;
import json.JsonValue;

/**
 * A video (package) as the backend sends it for /api/app/video/get/v1, /api/app/package/get/v1
 * and the watchlist: identity, poster and the details shown on its page. countries, genres,
 * productions and casts arrive as JSON text of [{"name": ...}], read with JsonModel.parseList and
 * Item.
 */
public class VideoInfo extends JsonModel {
    public JsonValue<Long> id;
    public JsonValue<String> title;
    public JsonValue<String> poster;
    public JsonValue<String> description;
    /** In tenths: 87 is 8.7. */
    public JsonValue<Integer> rating;
    public JsonValue<String> released;
    /** In minutes. */
    public JsonValue<Integer> duration;
    public JsonValue<String> quality;
    public JsonValue<String> countries;
    public JsonValue<String> genres;
    public JsonValue<String> productions;
    public JsonValue<String> casts;

    public final long getId() {
        return id.value.longValue();
    }

    public final String getTitle() {
        return title.value;
    }

    public final String getDescription() {
        return description.value;
    }

    public final int getRating() {
        return rating.value.intValue();
    }

    public final String getReleased() {
        return released.value;
    }

    @Override
    public void initFields() {
        putField(id = new JsonValue<>(0L), "id");
        putField(title = new JsonValue<>(""), "title");
        putField(poster = new JsonValue<>(""), "poster");
        putField(description = new JsonValue<>(""), "description");
        putField(rating = new JsonValue<>(0), "rating");
        putField(released = new JsonValue<>(""), "released");
        putField(duration = new JsonValue<>(0), "duration");
        putField(quality = new JsonValue<>(""), "quality");
        putField(countries = new JsonValue<>(""), "countries");
        putField(genres = new JsonValue<>(""), "genres");
        putField(productions = new JsonValue<>(""), "productions");
        putField(casts = new JsonValue<>(""), "casts");
    }

    /**
     * One named entry of countries, genres, productions or casts.
     */
    public static class Item extends JsonModel {
        public JsonValue<String> name;

        public final String getName() {
            return name.value;
        }

        @Override
        public final void initFields() {
            putField(name = new JsonValue<>(""), "name");
        }
    }
}
