/*
 * Declares an empty interface; implementers take on no methods.
 */
package ui.shadow;

public interface ShadowListener {
}
