/*
 * Marker interface whose type parameter must be the implementing type itself.
 */
package app.page.api;

public interface SelfTyped<T extends SelfTyped<T>> {
}
