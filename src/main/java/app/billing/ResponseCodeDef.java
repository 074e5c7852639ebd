/*
 * Marks int values as billing response codes. codeNames maps each code from -4 to 8 to a name.
 */
package app.billing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface ResponseCodeDef {
    HashMap<Integer, String> codeNames = new HashMap<Integer, String>() {{
        // Looking up any code outside -4 to 8 returns null from this HashMap.
        put(-4, "activity_empty");
        put(-3, "service_timeout");
        put(-2, "feature_not_supported");
        put(-1, "service_disconnected");
        put(0, "ok");
        put(1, "user_canceled");
        put(2, "service_unavailable");
        put(3, "billing_unavailable");
        put(4, "item_unavailable");
        put(5, "developer_error");
        put(6, "error");
        put(7, "item_already_owned");
        put(8, "item_not_owned");
    }};
}
