/*
 * An empty abstract class that declares no members.
 */
package app.runtime;

public abstract class StateConstants {
}
