package com.applovin.exoplayer2.callbacks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Shared helpers of the ad trackers. */
public final class u2bbu2bf_2 {

    /** A new empty set that several threads may record into (a synchronized HashSet). */
    public static <T> Set<T> ʻ() {
        return Collections.synchronizedSet(new HashSet<>());
    }
}
