/*
 * Deprecated final subclass of element.BaseElement that adds no members.
 */
package transformation;

@Deprecated
public final class DeprecatedElement extends element.BaseElement {}
