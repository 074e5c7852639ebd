// Stand-in for the myTarget SDK's internal class u2 (its obfuscated name): its step a has nothing to do here, as the
// stand-in SDK shows no ad.

package com.my.target;

public class u2 {
    public void a() {
    }
}
