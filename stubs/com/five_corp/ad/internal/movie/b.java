// Stand-in for the Five SDK's internal movie player class b (its obfuscated name): its step b has nothing to do here,
// as the stand-in SDK plays no ad.

package com.five_corp.ad.internal.movie;

public class b {
    public void b() {
    }
}
