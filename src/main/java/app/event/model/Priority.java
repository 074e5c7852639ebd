/*
 * Three priority levels. ordinal() follows declaration order, so DEFAULT is 0, VERY_LOW is 1 and
 * HIGHEST is 2.
 */
package app.event.model;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;
}
