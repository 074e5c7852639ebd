/*
 * Declares no members and serves as a common type for SpanRange, SpanStyle and SpanTag.
 */
package app.span;

@Deprecated
public interface SpanMarker {
}
