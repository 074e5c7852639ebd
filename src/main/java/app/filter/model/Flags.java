/*
 * Holds three public, mutable on/off switches, all set at once by the constructor.
 */
package app.filter.model;

public final class Flags {
    public boolean primary;
    public boolean secondary;
    public boolean tertiary;

    public Flags(boolean primary, boolean secondary, boolean tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
