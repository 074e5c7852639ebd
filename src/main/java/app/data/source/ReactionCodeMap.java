/*
 * Maps reaction names to integer codes. The tens digit groups like, dislike and collect, and the
 * units digit is 0 for the "_s" and 1 for the "_n" variant.
 */
package app.data.source;

import java.util.HashMap;

public final class ReactionCodeMap extends HashMap<String, Integer> {

    public ReactionCodeMap() {
        {
            put("unknown", 0);
            put("like_s", 10);
            put("like_n", 11);
            put("dislike_s", 20);
            put("dislike_n", 21);
            put("collect_s", 30);
            put("collect_n", 31);
        }
    }
}
