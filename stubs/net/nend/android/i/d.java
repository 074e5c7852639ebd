// Stand-in for the nend SDK's internal class d in package i (its obfuscated names): a video ad's environment. Callers
// only pass it along.

package net.nend.android.i;

public final class d {
}
