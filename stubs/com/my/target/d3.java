// Stand-in for the myTarget SDK's internal class d3 (its obfuscated name): callers implement its section listener b.

package com.my.target;

public final class d3 {
    public interface b {
        void a(q section, m result);
    }
}
