// Stand-in for the nend SDK's internal class b in package y (its obfuscated names): callers implement its destination
// source b_2 (the name they use).

package net.nend.android.y;

public final class b {
    public interface b_2 {
        String getDestination();
    }
}
