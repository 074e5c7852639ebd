/*
 * Runnable that passes its stored k1 owner and map to the static k1.ʻ when run.
 */
package app.loader;

import com.my.target.k1;

import java.util.HashMap;
import java.util.Map;

public final class MapRunnable implements Runnable {

    public final Map urls;

    public MapRunnable(k1 owner, HashMap map) {
        this.owner = owner;
        this.urls = map;
    }

    @Override
    public final void run() {
        k1.ʻ(this.owner, this.urls);
    }

    public final k1 owner;
}
