package app.platform.registrar;

/**
 * <p>
 * Marker interface typed by the registration it provides.
 * </p>
 */
public interface Provider<K extends Registrable> {
}
