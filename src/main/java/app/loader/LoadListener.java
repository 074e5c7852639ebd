/*
 * t.b callback that stores seven values when it is built. When a(s, String) fires, it hands them,
 * along with the delivered data and slot id, to the static l.ʼ.
 */
package app.loader;

import android.content.Context;

import com.my.target.l;
import com.my.target.p5;
import com.my.target.s;
import com.my.target.t;
import com.my.target.t7;

import java.util.ArrayList;
import java.util.List;

public final class LoadListener implements t.b {
    public final l engine;
    public final l.b listener;
    public final p5 settings;
    public final List items;
    public final t loader;
    public final Context context;
    public final t7 tracker;

    /**
     * Takes an ArrayList but stores it as a raw List.
     */
    public LoadListener(l engine, l.b listener, p5 settings, ArrayList items, t loader, Context context, t7 tracker) {
        this.engine = engine;
        this.listener = listener;
        this.settings = settings;
        this.items = items;
        this.loader = loader;
        this.context = context;
        this.tracker = tracker;
    }

    @Override
    public final void a(s data, String slotId) {
        // The order of arguments is fixed by l.ʼ: the captured fields first, then the callback's
        // own two arguments.
        l.ʼ(engine, listener, settings, items, loader, context, tracker, data, slotId);
    }
}
