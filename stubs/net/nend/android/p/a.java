// Stand-in for the nend SDK's a.

package net.nend.android.p;

public class a {}
