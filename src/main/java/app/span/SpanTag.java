/*
 * Pairs an immutable string key with an integer index, both fixed at construction.
 */
package app.span;

@Deprecated
public final class SpanTag implements SpanMarker {

    public final String key;
    public final int index;

    public SpanTag(String key, int index) {
        this.key = key;
        this.index = index;
    }

}
