/*
 * A user profile with a nickname, an avatar and nested play options. PlayOptions maps its four
 * members to JSON keys prefixed with "source_play_". The play level starts at -1, the caption
 * empty, and the resize mode and speed at 0.
 */
package app.user.config;

import json.JsonModel;
import json.JsonValue;

public final class UserProfile extends JsonModel {

    public JsonValue<String> nick;
    public JsonValue<String> avatar;
    public PlayOptions action;

    public UserProfile() {
    }

    @Override public final void initFields() {
        putField(nick = new JsonValue<>(""), "nick");
        putField(avatar = new JsonValue<>(""), "avatar");
        putField(action = new PlayOptions(), "action");
    }

    public static final class PlayOptions extends JsonModel {

        public JsonValue<Integer> playLevel;
        public JsonValue<String> playCaption;
        public JsonValue<Integer> resizeMode;
        public JsonValue<Integer> speed;

        public PlayOptions() {
        }

        @Override public final void initFields() {
            putField(playLevel = new JsonValue<>(-1), "source_play_level");
            putField(playCaption = new JsonValue<>(""), "source_play_caption");
            Integer zero;
            // resizeMode and speed share one boxed zero as their default.
            putField(resizeMode = new JsonValue<>(zero = 0), "source_play_resize_mode");
            putField(speed = new JsonValue<>(zero), "source_play_speed");
        }

    }

}
