// Stand-in for the nend SDK's b.

package net.nend.android.y;

public class b {}
