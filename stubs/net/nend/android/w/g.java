// Stand-in for the nend SDK's internal class g in package w (its obfuscated names): callers implement its result
// callback b, which takes a value or an exception.

package net.nend.android.w;

public final class g {
    public interface b {
        void a(Object value, Exception error);
    }
}
