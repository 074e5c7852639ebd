package app.data.source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import json.JsonModel;
import json.JsonValue;

/**
 * A show (package) as the backend sends it: its ids, title, type, images, details and its episodes
 * under "sources". The backend's results arrive as its subclass data.VideoInfo;
 * AdPlayerManager.getAdConfig() returns the one being played. countries, genres, productions and
 * casts arrive as JSON text of [{"name": ...}], read with JsonModel.parseList and Item.
 */
public class PromoSlot extends JsonModel {

    public JsonValue<Long> id;
    public JsonValue<String> title;
    public JsonValue<Integer> type;
    public JsonValue<String> poster;
    public JsonValue<String> description;
    public JsonValue<String> shareImage;
    public JsonValue<String> fallbackImage;
    /** In tenths: 87 is 8.7. */
    public JsonValue<Integer> rating;
    public JsonValue<String> quality;
    public JsonValue<String> released;
    /** In minutes. */
    public JsonValue<Integer> duration;
    public JsonValue<String> countries;
    public JsonValue<String> genres;
    public JsonValue<String> productions;
    public JsonValue<String> casts;
    public JsonValue<Long> version;
    public JsonValue<String> category;
    public ArrayList<Episode> episodes;
    // The user's marks on this show (like / dislike and watch list); changed by the player bar.
    public Mode mode;

    @Override
    public void initFields() {
        putField(id = new JsonValue<>(0L), "id");
        putField(title = new JsonValue<>(""), "title");
        putField(type = new JsonValue<>(0), "type");
        putField(poster = new JsonValue<>(""), "poster");
        putField(description = new JsonValue<>(""), "description");
        putField(shareImage = new JsonValue<>(""), "share_image");
        putField(fallbackImage = new JsonValue<>(""), "fallback_image");
        putField(rating = new JsonValue<>(0), "rating");
        putField(quality = new JsonValue<>(""), "quality");
        putField(released = new JsonValue<>(""), "released");
        putField(duration = new JsonValue<>(0), "duration");
        putField(countries = new JsonValue<>(""), "countries");
        putField(genres = new JsonValue<>(""), "genres");
        putField(productions = new JsonValue<>(""), "productions");
        putField(casts = new JsonValue<>(""), "casts");
        putField(version = new JsonValue<>(0L), "version");
        putField(category = new JsonValue<>(""), "category");
        putField(episodes = new ArrayList<>(), "sources");
        putField(mode = new Mode(), "mark");
    }

    @Override
    public JsonValue createWrapper(Object field) {
        return field == episodes ? new Episode() : null;
    }

    public final long getId() {
        return id.value;
    }

    public final long getPackageId() {
        return id.value;
    }

    public final String getTitle() {
        return title.value;
    }

    public final String getName() {
        return title.value;
    }

    public final String getDescription() {
        return description.value;
    }

    @SourceAnnotations.Type
    public final int getType() {
        return type.value;
    }

    @SourceAnnotations.Type
    public final int getPackageType() {
        return type.value;
    }

    public final int getRating() {
        return rating.value;
    }

    public final String getReleased() {
        return released.value;
    }

    public final String getCategory() {
        return category.value;
    }

    public final long getVersion() {
        return version.value;
    }

    /** The episode with this source id, or null. */
    public final Episode findEpisode(long sid) {
        for (Episode it : episodes)
            if (it.getSid() == sid) return it;
        return null;
    }

    public final Episode findSource(long sid) {
        return findEpisode(sid);
    }

    /** The user's marks: mode 10 like or 20 dislike (0 none), repeatMode 30 when on the watch list. */
    public static final class Mode extends JsonModel {
        public JsonValue<Integer> mode;
        public JsonValue<Integer> repeatMode;

        @Override
        public void initFields() {
            putField(mode = new JsonValue<>(0), "mode");
            putField(repeatMode = new JsonValue<>(0), "flag");
        }

        public final int getMode() {
            return mode.value;
        }

        public final void setMode(int value) {
            mode.setValue(value);
        }

        /** A mark code: 10/11 like on/off, 20/21 dislike on/off, 30/31 watch list on/off. */
        public @interface ModeValue {
            HashMap<Integer, String> names = MarkCodes.Tables.MARK_NAMES;
        }
    }

    public static final class MarkCodes {
        public static final class Tables {
            public static final HashMap<Integer, String> MARK_NAMES = new HashMap<Integer, String>() {{
                put(10, "like");
                put(11, "unlike");
                put(20, "dislike");
                put(21, "undislike");
                put(30, "watchlist");
                put(31, "unwatchlist");
            }};
            public static final List<Integer> MARK_IDS = Arrays.asList(10, 11, 20, 21, 30, 31);
        }
    }

    /** A named entry of the detail lists (country, genre, production, cast). */
    public static class Item extends JsonModel {
        public JsonValue<String> name;

        @Override
        public void initFields() {
            putField(name = new JsonValue<>(""), "name");
        }

        public final String getName() {
            return name.value;
        }
    }

    public static final class AllowedSources extends Item {
    }

    public static final class AllowedTypes extends Item {
    }

    public static final class ProductionInfo extends Item {
    }

    public static final class SlotParser extends Item {
    }
}
