/*
 * Records a span's start and end, which stay mutable, alongside flags fixed at construction.
 */
package app.span;

@Deprecated
public final class SpanRange implements SpanMarker {

    public int start;
    public int end;
    public final int flags;

    public SpanRange(int start, int end, int flags) {
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

}
