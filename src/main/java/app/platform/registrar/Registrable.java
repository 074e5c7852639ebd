package app.platform.registrar;

/**
 * <p>
 * Marker interface for components registered with the platform.
 * </p>
 */
public interface Registrable {
}
