package app.platform.registrar;

/**
 * <p>
 * Marker for the platform itself as a registered component: what a Provider of it provides.
 * </p>
 */
public interface PushRegistration extends Registrable {
}
