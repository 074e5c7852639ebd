/*
 * Shortens traces longer than 1024 frames by trying the given trimmers in order until one result
 * fits. If the result is still too long, HeadTailTrimmer cuts it to head and tail.
 */
package app.trace;

public final class ChainedTrimmer implements StackTraceTrimmer {
    public final HeadTailTrimmer fallback;
    public final StackTraceTrimmer[] trimmers;

    public ChainedTrimmer(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallback = new HeadTailTrimmer();
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] trace) {
        int max = 1024;
        if (trace.length <= max) {
            return trace;
        }

        StackTraceElement[] result = trace;
        for (StackTraceTrimmer trimmer : trimmers) {
            if (result.length <= max) {
                return result;
            }
            // Each trimmer gets the original trace rather than the previous result, so the last
            // trimmer tried decides what reaches the fallback.
            result = trimmer.trim(trace);
        }

        if (result.length > max) {
            result = fallback.trim(result);
        }

        return result;
    }
}
