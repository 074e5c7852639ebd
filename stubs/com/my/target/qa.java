// Stand-in for the myTarget SDK's internal class qa (its obfuscated name): its step a, told whether a check passed, has
// nothing to do here, as the stand-in SDK shows no ad.

package com.my.target;

public class qa {
    public void a(boolean result) {
    }
}
