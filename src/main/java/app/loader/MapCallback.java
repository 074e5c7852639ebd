/*
 * l5.a callback that keeps a listener, slot id, settings, provider, context and t.b callback. When
 * a map arrives, it forwards all of them with the map to the static t.a.ʻ.
 */
package app.loader;

import android.content.Context;

import com.my.target.j;
import com.my.target.l5;
import com.my.target.p5;
import com.my.target.t;

import java.util.Map;

public final class MapCallback implements l5.a {

    public final t.a listener;

    public final String slotId;

    public final j settings;

    public final p5 provider;

    public final Context context;

    public final t.b callback;

    public MapCallback(t.a listener, String slotId, j settings, p5 provider, Context context, t.b callback) {
        this.listener = listener;
        this.slotId = slotId;
        this.settings = settings;
        this.provider = provider;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void a(Map map) {
        p5 provider = this.provider;
        // The arguments go in a different order from the fields: context, settings and provider
        // come first, and the slot id and map come last.
        t.a.ʻ(this.context, this.settings, provider, this.listener, this.callback, this.slotId, map);
        return;
    }
}
