/*
 * Immutable pair of an int code and a string tag, set once at construction.
 */
package app.concurrent;

public final class SessionKey {
    public final int code;
    public final String tag;

    public SessionKey(final int code, final String tag) {
        this.code = code;
        this.tag = tag;
    }
}
