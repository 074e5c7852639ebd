package com.ironsource.lifecycle;

// Stand-in for the IronSource SDK's lifecycle listener c (its obfuscated name).
public interface c {
    void b();
}
