/*
 * Models install attribution as a JSON-backed object. initFields pairs each public field,
 * including a nested UtmParams object, with a snake_case key and a default value through putField.
 * Three annotation types hold constant maps from integer codes to names, and Listener reports a
 * status code marked with one of them.
 */
package attribution;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import json.JsonModel;
import json.JsonValue;

/**
 * Store install attribution data.
 */
public final class InstallAttribution extends JsonModel {
  public JsonValue<Integer> status;
  public JsonValue<String> referrer;
  public UtmParams utm;
  /**
   * The plain and _s timestamp variants are separate Long values under their own keys, all
   * starting at 0L.
   */
  public JsonValue<Long> tsClick;
  public JsonValue<Long> tsInstall;
  public JsonValue<Long> tsClickS;
  public JsonValue<Long> tsInstallS;
  public JsonValue<String> version;
  public JsonValue<Boolean> instant;

  @Override
  public final void initFields() {
    // Each call assigns a new JsonValue to the field and passes that same object to putField, so
    // the field and the registered entry are one instance; calling initFields again rebinds every
    // field to a fresh object.
    putField(status = new JsonValue<>(-1), "status");
    putField(referrer = new JsonValue<>(""), "referrer");
    putField(utm = new UtmParams(), "utm");
    putField(tsClick = new JsonValue<>(0L), "ts_click");
    putField(tsInstall = new JsonValue<>(0L), "ts_install");
    putField(tsClickS = new JsonValue<>(0L), "ts_click_s");
    putField(tsInstallS = new JsonValue<>(0L), "ts_install_s");
    putField(version = new JsonValue<>(""), "version");
    putField(instant = new JsonValue<>(false), "instant");
  }

  /**
   * CLASS retention keeps the annotation in the class file but not visible through reflection at
   * run time.
   */
  @Retention(RetentionPolicy.CLASS)
  public @interface StatusNames {
    /**
     * Interface fields are implicitly public static final, so this is one shared map; the
     * double-brace form is an anonymous HashMap subclass whose instance block fills it, and the
     * map stays mutable.
     */
    HashMap<Integer, String> statusNames = new HashMap<Integer, String>() {{
      put(0, "def");
      put(1, "doing");
      put(2, "ready");
      put(3, "end");
    }};
  }

  @Retention(RetentionPolicy.CLASS)
  public @interface ErrorCodes {
    HashMap<Integer, String> errorNames = new HashMap<Integer, String>() {{
      put(-1, "disconnected");
      put(0, "ok");
      put(1, "service_unavailable");
      put(2, "feature_not_supported");
      put(3, "developer_error");
      put(4, "permission_error");
    }};
  }

  @Retention(RetentionPolicy.CLASS)
  public @interface PhaseNames {
    HashMap<Integer, String> phaseNames = new HashMap<Integer, String>() {{
      put(0, "def");
      put(1, "start");
      put(2, "ready");
      put(3, "end");
    }};
  }

  /**
   * Partial container for the UTM params.
   */
  public static final class UtmParams extends JsonModel {
    public JsonValue<String> source;
    public JsonValue<String> medium;
    public JsonValue<String> term;
    public JsonValue<String> content;
    public JsonValue<String> campaign;

    @Override
    public final void initFields() {
      putField(source = new JsonValue<>(""), "source");
      putField(medium = new JsonValue<>(""), "medium");
      putField(term = new JsonValue<>(""), "term");
      putField(content = new JsonValue<>(""), "content");
      // gclid is registered with its key, but no field keeps it, so UtmParams has no accessor
      // for it.
      putField(campaign = new JsonValue<>(""), "campaign");
      putField(new JsonValue<>(""), "gclid");
    }
  }

  public interface Listener {
    /**
     * The StatusNames annotation only marks the expected codes; it does not limit the int that is
     * passed.
     */
    void onChanged(@StatusNames int status);
  }
}
