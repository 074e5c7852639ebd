package app.push;

import androidx.annotation.Nullable;

/**
 * The device's push registration as the tracker last saved it: its push token (PushJob writes a
 * new one under this object's lock).
 */
public final class PushRegistration {
    @Nullable public String token;
}
