// Stand-in for the myTarget SDK's internal class l1 (its obfuscated name): its comparison of two cached files. The
// stand-in SDK keeps no cache, so all files rank equal.

package com.my.target;

import java.io.File;

public final class l1 {
    public static int a(File first, File second) {
        return 0;
    }
}
