package component;

/** Base of the app's transformation components; transformation.DeprecatedComponent is its only subtype. */
public abstract class BaseComponent {
}
