/*
 * Declares a final class with no members; it cannot be subclassed and adds no state.
 */
package app.dispatch2;

public final class MethodSwitchMapEight {


}
