package platform;

import app.platform.registrar.Registrable;
import json.JsonValue;

/**
 * The app registered with the platform; its registration's provider is the app's name, which the
 * mDNS record carries as its subtype.
 */
public final class PlatformRegistrar implements Registrable {
    public final Registration registration;

    public PlatformRegistrar(String appName) {
        registration = new Registration(appName);
    }

    public Registration get() {
        return registration;
    }

    public static final class Registration {
        public final JsonValue<String> provider;

        public Registration(String appName) {
            provider = new JsonValue<String>(appName == null ? "" : appName);
        }
    }
}
