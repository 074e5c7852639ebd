/*
 * Cuts traces longer than 1024 frames to exactly 1024 by keeping the first 512 and the last 512.
 * Example: a 3000-frame trace keeps frames 0 to 511 and 2488 to 2999.
 */
package app.trace;

public final class HeadTailTrimmer implements StackTraceTrimmer {
    public final int maxFrames;

    public HeadTailTrimmer() {
        this.maxFrames = 1024;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] trace) {
        if (trace.length <= maxFrames) {
            return trace;
        }

        int tailFrames = maxFrames / 2;
        int headFrames = maxFrames - tailFrames;
        StackTraceElement[] result = new StackTraceElement[maxFrames];
        System.arraycopy(trace, 0, result, 0, headFrames);
        System.arraycopy(trace, trace.length - tailFrames, result, headFrames, tailFrames);
        return result;
    }
}
