package push;

/**
 * An ad configuration handed to a session host to be registered with a VAST source.
 */
public final class PushRegistration {
}
