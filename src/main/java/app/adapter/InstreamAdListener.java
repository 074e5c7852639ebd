/*
 * Forwards callbacks from two listener interfaces to static helpers. Whichever callback fires
 * decides the type the single owner is cast to.
 */
package app.adapter;

import com.my.target.instreamads.InstreamAd;
import com.my.target.l;
import com.my.target.m;
import com.my.target.q;
import com.my.target.s2;

import net.nend.android.NendAdNative;
import net.nend.android.c.b;
import net.nend.android.q.d;

public final class InstreamAdListener implements l.b, d {
    /**
     * The owner is untyped, so it must match the callback that fires, or the cast throws
     * ClassCastException.
     */
    public final Object owner;

    public InstreamAdListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object error) {
        b.ʻʼ((NendAdNative.Callback) this.owner, (Throwable) error);
    }

    @Override
    public final void a(q ad, m info) {
        InstreamAd.ʻ((InstreamAd) this.owner, (s2) ad, info);
    }
}
