// Stand-in for the IronSource SDK's lifecycle listener c (its obfuscated name).

package com.ironsource.lifecycle;

public interface c {
    void b();
}
