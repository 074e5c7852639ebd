package app.ads.core;

import java.util.HashSet;

/**
 * An ad callback; register records the kinds it is registered for.
 */
public final class PushRegistration {
    public final HashSet<Integer> kinds = new HashSet<>();

    public static void register(PushRegistration callback, AdStatus status) {
        synchronized (callback.kinds) {
            callback.kinds.add(status.kind);
        }
    }
}
