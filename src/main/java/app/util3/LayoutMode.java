/*
 * Two-value enum choosing between Absolute and Relative layout modes.
 */
package app.util3;

public enum LayoutMode {
    Absolute,
    Relative,
}
