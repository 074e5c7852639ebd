// Stand-in for the nend SDK's g.

package net.nend.android.w;

public class g {}
