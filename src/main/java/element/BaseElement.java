package element;

/** Base of the app's transformation elements; transformation.DeprecatedElement is its only subtype. */
public abstract class BaseElement {
}
