package app.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

@Deprecated
public final class SpanUtils {

    /**
     * Sets the span on the given range, first removing spans of the same class
     * that cover exactly this range with exclusive-exclusive flags.
     */
    public static void replaceSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        // getSpans also returns spans that merely overlap, so only exact-range exclusive-exclusive
        // matches are removed.
        Object[] spans = builder.getSpans(start, end, span.getClass());
        for (Object aSpan : spans) {
            if (builder.getSpanStart(aSpan) == start) {
                if (builder.getSpanEnd(aSpan) == end) {
                    if (builder.getSpanFlags(aSpan) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                        builder.removeSpan(aSpan);
                    }
                }
            }
        }
        // Uses the same flags the removal test checks, so repeating the call replaces instead of
        // stacking.
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

}
