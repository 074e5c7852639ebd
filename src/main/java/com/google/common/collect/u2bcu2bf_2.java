package com.google.common.collect;

import android.util.Log;

/** The app's log: ʼʽ logs a line at a level (0 is debug), ʻʼʽ an error; ʽ is the test-mode flag MainPumper sets. */
public final class u2bcu2bf_2 {
    private static final String TAG = "App";

    public static boolean ʽ;

    private u2bcu2bf_2() {
    }

    public static void ʼʽ(int level, String message) {
        Log.println(level == 0 ? Log.DEBUG : level, TAG, String.valueOf(message));
    }

    public static void ʻʼʽ(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
