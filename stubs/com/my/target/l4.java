// Stand-in for the myTarget SDK's internal class l4 (its obfuscated name): its step k has nothing to do here, as the
// stand-in SDK loads nothing.

package com.my.target;

public class l4 {
    public void k() {
    }
}
