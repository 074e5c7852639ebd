/*
 * Empty abstract class with no members, so it is never instantiated directly.
 */
package app.runtime;

public abstract class Constants{
}
