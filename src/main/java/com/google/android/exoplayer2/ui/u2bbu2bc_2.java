package com.google.android.exoplayer2.ui;

/** Track names for the player's track menus. */
public final class u2bbu2bc_2 {

    /** One entry of a menu: its priority ʼ (higher first), then its name ʻʼ and its key ʽ. */
    public static final class u2bc_2 {
        public final int ʼ;
        public final String ʻʼ;
        public final String ʽ;

        public u2bc_2(int priority, String name, String key) {
            this.ʼ = priority;
            this.ʻʼ = name;
            this.ʽ = key;
        }
    }
}
