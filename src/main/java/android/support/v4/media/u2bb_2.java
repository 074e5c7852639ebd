package android.support.v4.media;

import android.util.Log;

/** Outlined log call: the tag names the component ("DialogMng ", "PPlayer " ...); level 0 is debug. */
public final class u2bb_2 {
    private u2bb_2() {
    }

    public static void ʽ(String tag, String message, int level) {
        Log.println(level == 0 ? Log.DEBUG : level, tag.trim(), String.valueOf(message));
    }
}
