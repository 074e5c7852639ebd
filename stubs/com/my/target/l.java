// Stand-in for the myTarget SDK's internal ad loader l (its obfuscated name): its section listener b, which callers
// implement, and its step ʼ, which takes a loaded response. The stand-in SDK loads no response, so the step does
// nothing.

package com.my.target;

import android.content.Context;

import java.util.List;


public final class l {
    public interface b {
        void a(q section, m result);
    }

    public static void ʼ(l loader, b listener, p5 settings, List items, t request, Context context, t7 tracker,
            s data, String slotId) {
    }
}
