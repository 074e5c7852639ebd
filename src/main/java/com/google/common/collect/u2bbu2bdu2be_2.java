package com.google.common.collect;

/**
 * Argument checks (ʻʼ: not negative, ʽ: not null, each naming the argument in its message), and the two feature
 * flags IntegrityFeatureInit sets (ʻ: the integrity feature is on, ʼ: its sampling is on).
 */
public final class u2bbu2bdu2be_2 {
    public static boolean ʻ;
    public static boolean ʼ;

    private u2bbu2bdu2be_2() {
    }

    public static int ʻʼ(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " may not be negative");
        }
        return value;
    }

    public static <T> T ʽ(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return value;
    }
}
