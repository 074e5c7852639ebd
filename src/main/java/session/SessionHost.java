package session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import push.PushRegistration;
import vast.VastSourceHolder;

/**
 * Keeps the ad configurations registered for each VAST source of a session; a listener reaches its
 * host through host.
 */
public final class SessionHost {
    public final HashMap<VastSourceHolder, List<PushRegistration>> registrations = new HashMap<>();

    public final synchronized void register(VastSourceHolder source, PushRegistration config) {
        registrations.computeIfAbsent(source, key -> new ArrayList<>()).add(config);
    }

    public static class SessionHostListener {
        public SessionHost host;
    }
}
