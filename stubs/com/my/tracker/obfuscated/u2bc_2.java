// Stand-in for one of the SDKs' merged lambda classes that the program names
// com.my.tracker.obfuscated.u2bc_2: a Consumer chosen by a kind number. Kind 1 is the VAST click's
// resolved-URL step, which runs the click's result callback (the Runnable given as payload).
package com.my.tracker.obfuscated;

import com.smaato.sdk.core.util.fi.Consumer;

public final class u2bc_2 implements Consumer<android.content.Intent> {
    public final int kind;
    public final Object target;
    public final Object payload;

    public u2bc_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void accept(android.content.Intent value) {
        if (kind == 1 && payload instanceof Runnable) {
            ((Runnable) payload).run();
        }
    }
}
