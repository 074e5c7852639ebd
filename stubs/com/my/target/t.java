// Stand-in for the myTarget SDK's internal request class t (its obfuscated name): its response callback b, which
// callers implement, and its class a, a request listener whose step ʻ takes the loaded URL map. The stand-in SDK loads
// nothing, so the step does nothing.

package com.my.target;

import android.content.Context;

import java.util.Map;

public final class t {
    public interface b {
        void a(s data, String slotId);
    }

    public static class a {
        public static void ʻ(Context context, j settings, p5 params, a listener, b callback, String slotId, Map urls) {
        }
    }
}
