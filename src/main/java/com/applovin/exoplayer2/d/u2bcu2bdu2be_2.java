package com.applovin.exoplayer2.d;

import java.util.HashMap;

/**
 * The program's own small map helper: ʻʽ(k1, v1, v2, k2) makes a map of the two pairs k1=v1 and
 * k2=v2.
 */
public final class u2bcu2bdu2be_2 {
    public static HashMap ʻʽ(String firstKey, Object firstValue, Object secondValue, String secondKey) {
        HashMap map = new HashMap();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }
}
