// Stand-in for the nend SDK's g.

package net.nend.android.q;

public interface g {}
