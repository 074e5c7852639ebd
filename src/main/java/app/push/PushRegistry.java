package app.push;

import androidx.annotation.NonNull;

/**
 * The tracker's push registry: the one registration of this device.
 */
public final class PushRegistry implements PushRegistryApi {
    @NonNull public final PushRegistration registration = new PushRegistration();

    @NonNull
    public final PushRegistration getRegistration() {
        return registration;
    }
}
