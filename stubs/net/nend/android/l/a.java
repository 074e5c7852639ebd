// Stand-in for the nend SDK's a.

package net.nend.android.l;

public class a {}
