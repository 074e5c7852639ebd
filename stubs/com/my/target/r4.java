// Stand-in for the myTarget SDK's internal class r4 (its obfuscated name): its step s has nothing to do here, as the
// stand-in SDK shows no ad.

package com.my.target;

public class r4 {
    public void s() {
    }
}
