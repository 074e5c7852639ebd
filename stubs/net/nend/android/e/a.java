// Stand-in for the nend SDK's internal class a in package e (its obfuscated names): its lookup ʻ of a destination for a
// given key. The stand-in SDK knows no destination, so it gives null.

package net.nend.android.e;

public final class a {
    public static String ʻ(String key) {
        return null;
    }
}
