// Stand-in for the myTarget SDK's internal class l5 (its obfuscated name): callers implement its map callback a.

package com.my.target;

import java.util.Map;

public final class l5 {
    public interface a {
        void a(Map map);
    }
}
