/*
 * Maps ISO 8601 period strings such as P1W to day counts, taking a month as 30 days and a year as
 * 365.
 */
package app.billing;

import java.util.HashMap;

public final class SubscriptionPeriodMap extends HashMap<String, Integer> {
    public SubscriptionPeriodMap() {
        // "def" is not a period string and maps to 0 days.
        this.put("def", 0);
        this.put("P1D", 1);
        this.put("P3D", 3);
        this.put("P1W", 7);
        this.put("P4W", 28);
        this.put("P1M", 30);
        this.put("P3M", 90);
        this.put("P6M", 180);
        this.put("P1Y", 365);
    }
}
