// Stand-in for the nend SDK's d.

package net.nend.android.i;

public class d {}
