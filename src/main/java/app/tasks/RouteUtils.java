package app.tasks;

import app.device2.Device;
import app.device2.ServiceRoute;

/**
 * Route comparisons and merges for the device records.
 */
public final class RouteUtils {

    /** True when both routes hold the same ports; a null second route never matches. */
    public static boolean sameRoute(ServiceRoute route, ServiceRoute other) {
        return route.matches(other);
    }

    /**
     * Copies source's route for channel into target. Returns true only when target's route for
     * that channel changed; a source without that route leaves target as it is.
     */
    public static boolean mergeEntry(Device target, Device source, String channel) {
        ServiceRoute route = source.routes == null ? null : source.routes.get(channel);
        if (route == null) {
            return false;
        }
        ServiceRoute current = target.routes == null ? null : target.routes.get(channel);
        if (route.matches(current)) {
            return false;
        }
        target.putRoute(new ServiceRoute(route), channel);
        return true;
    }
}
