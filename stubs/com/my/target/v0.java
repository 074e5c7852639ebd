// Stand-in for the myTarget SDK's internal class v0 (its obfuscated name): its step a has nothing to do here, as the
// stand-in SDK shows no ad.

package com.my.target;

public class v0 {
    public void a() {
    }
}
