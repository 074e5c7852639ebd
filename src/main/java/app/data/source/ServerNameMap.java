/*
 * Maps numeric server ids to short names; the ids are sparse (0, 1, 100, 101, 200), so get returns
 * null for any other id.
 */
package app.data.source;

import java.util.HashMap;

public final class ServerNameMap extends HashMap<Integer, String> {
    {
        put(0, "def");
        put(1, "self");
        put(100, "myflixer_up_cloud");
        put(101, "myflixer_mega_cloud");
        put(200, "vidsrc_imdb");
    }
}
