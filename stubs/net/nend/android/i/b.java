// Stand-in for the Nend SDK's internal class b in package i (its obfuscated name): a video ad load result.

package net.nend.android.i;

public final class b {
}
