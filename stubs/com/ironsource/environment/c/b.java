// Stand-in for the ironSource SDK's internal device-info sink b in package c (its obfuscated names): ʼ(key, value)
// stores one value, and ʼ, the flag that a fetch is under way.

package com.ironsource.environment.c;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class b {
    public final AtomicBoolean ʼ = new AtomicBoolean();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public void ʼ(String key, Object value) {
        values.put(key, value);
    }
}
