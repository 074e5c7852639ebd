// Stand-in for the nend SDK's a.

package net.nend.android.e;

public class a {}
