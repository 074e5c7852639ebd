/*
 * Turns a JSON object into a template: a generic parse reads the shared fields, and if they pass
 * the whitelist checks, the object is parsed again into the subclass registered for its type. The
 * fields are registered with the JSON model in initFields, and isValid decides whether the second
 * parse happens. Creator.parse never returns null, so callers get either the typed template or the
 * generic one.
 */
package app.base;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import app.model.AdTemplate;
import app.model4.ButtonOptions;
import app.model4.PackageSource;
import json.JsonModel;
import json.JsonValue;

public class BaseTemplate extends JsonModel {

    public final String getId() {
        return this.id.value;
    }

    /**
     * Valid only when scene is one of SceneWhitelist.scenes, type is one of TypeWhitelist.types,
     * and id is non-empty. With the empty-string defaults, any object missing one of these keys
     * fails.
     */
    public boolean isValid() {
        return SceneWhitelist.scenes.contains(this.scene.value) && TypeWhitelist.types.contains(this.type.value)
                && !getId().isEmpty();
    }

    @Override
    public void initFields() {
        this.id = new JsonValue<>("");
        putField(this.id, "id");

        this.scene = new JsonValue<>("");
        putField(this.scene, "scene");

        this.type = new JsonValue<>("");
        putField(this.type, "type");

        this.source = new JsonValue<>("");
        putField(this.source, "source");

        this.flag = new JsonValue<>("");
        putField(this.flag, "flag");

        // Unlike the other fields, status has a non-empty default, so a missing "status" key reads
        // as "def".
        this.status = new JsonValue<>("def");
        putField(this.status, "status");
    }

    public JsonValue<String> id;
    public JsonValue<String> scene;
    public JsonValue<String> source;
    public JsonValue<String> status;
    public JsonValue<String> flag;
    public JsonValue<String> type;

    @Retention(RetentionPolicy.CLASS)
    public @interface TypeWhitelist {
        /**
         * Fields declared in an annotation type are implicitly public static final, so these lists
         * act as shared constants. Every entry here has a factory in Creator.FACTORIES, so any
         * valid template gets a subclass.
         */
        List<String> types = Arrays.asList("source_play", "dlg_home_package", "dlg_home_alert", "dlg_home_prem", "pop_float_guid_premium", "pop_float_guid_review");
    }

    /** A notice source name, as the subscribers take it: one of SceneWhitelist.scenes. */
    @Retention(RetentionPolicy.CLASS)
    public @interface AllowedSources {
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface SceneWhitelist {
        List<String> scenes = Arrays.asList("source_play", "dlg_home_card", "pop_float");
    }

    public static final class Creator {
        /**
         * Keyed by the type value. The double-brace initializer fills the map once, when Creator
         * is loaded.
         */
        public static final HashMap<String, Factory> FACTORIES = new HashMap<String, Factory>() {
            {
                put("source_play", () -> new VideoTemplate());
                put("dlg_home_package", () -> new PackageSource());
                put("dlg_home_alert", () -> new ButtonOptions());
                put("dlg_home_prem", () -> new ButtonOptions());
                put("pop_float_guid_premium", () -> new AdTemplate());
                put("pop_float_guid_review", () -> new AdTemplate());
            }
        };

        // Parses a generic template first and, when valid, re-parses it as the type-specific subclass.
        @NonNull
        public static BaseTemplate parse(JSONObject object) {
            // Example: {"id":"7","scene":"pop_float","type":"pop_float_guid_review"} passes
            // isValid and is re-parsed as an AdTemplate. The same object with an empty id comes
            // back as this plain BaseTemplate.
            final BaseTemplate blank = new BaseTemplate();
            blank.populate(object, null);
            if (blank.isValid()) {
                final Factory f = Creator.FACTORIES.get(blank.type.value);
                if (f != null) {
                    final BaseTemplate runner = f.create();
                    // The subclass reads the whole object again, so its extra fields are filled.
                    // It is returned without another isValid check.
                    runner.populate(object, null);
                    return runner;
                }
            }
            return blank;
        }

        public interface Factory {
            BaseTemplate create();
        }

    }

}
