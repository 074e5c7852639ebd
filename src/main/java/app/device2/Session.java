package app.device2;

/**
 * A session a DeviceStore opens for a service name; callers only hand it on, reading no member.
 */
public final class Session {
}
