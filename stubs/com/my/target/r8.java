// Stand-in for the myTarget SDK's internal class r8 (its obfuscated name): its step b has nothing to do here, as the
// stand-in SDK shows no ad.

package com.my.target;

public class r8 {
    public void b() {
    }
}
