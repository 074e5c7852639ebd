/*
 * Carries no fields or methods; only its type, a SpanMarker, sets it apart.
 */
package app.span;

@Deprecated
public final class SpanStyle implements SpanMarker {
}
