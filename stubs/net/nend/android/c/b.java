// Stand-in for the nend SDK's b.

package net.nend.android.c;

public class b {}
