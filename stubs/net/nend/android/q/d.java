// Stand-in for the nend SDK's d.

package net.nend.android.q;

public interface d {}
