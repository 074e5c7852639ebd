/*
 * Declares an int-code annotation whose constant map turns billing result codes into short
 * messages. Codes are grouped by hundreds: 0 for success, 1xx for pay-request checks, 2xx for
 * billing-model outcomes and 3xx for order handling.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface BillingCode{
    /**
     * The map is built once, as the interface is initialized; looking up a code that is not listed
     * here returns null.
     */
    HashMap<Integer, String> messages = new HashMap<Integer, String>() {{
        put(0, "ok");

        // pay request
        put(100, "product id is empty");
        put(101, "product not exist local");

        // billing model
        put(200, "billing model is not ready");
        put(201, "billing sku is empty");
        put(202, "billing model check product invalid");
        put(203, "billing purchase but user cancel");
        put(204, "billing purchase fail");
        put(205, "billing purchase success but result is empty");

        // order manag
        put(300, "create order fail");
        put(301, "order execute pay fail");
        put(302, "order execute cancel fail");
    }};
}
