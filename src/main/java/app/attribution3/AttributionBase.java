/*
 * Base for attribution sources that implement requesting and retrying and report through the
 * public callback, which the shown subclasses null-check and cast to AttributePumper.
 */
package app.attribution3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public abstract class AttributionBase {
    public Callback callback;

    public abstract void requestAttribution();

    public abstract void scheduleRetry();

    /**
     * Callback for posting attribution details.
     */
    public interface Callback {}

    @Retention(RetentionPolicy.CLASS)
    public @interface AttributionKeys {
        /**
         * Fixed map from short source names to attribute keys.
         */
        Map<String, String> keyMap = new HashMap<String, String>() {{
            put("referrer", "attribute_referrer");
            put("kochava", "attribute_kochava");
        }};
    }
}
