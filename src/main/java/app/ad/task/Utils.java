/*
 * Declares an empty final class with no members.
 */
package app.ad.task;

public final class Utils {
}
