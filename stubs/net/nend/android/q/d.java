// Stand-in for the nend SDK's internal one-value callback d in package q (its obfuscated names).

package net.nend.android.q;

public interface d {
    void a(Object value);
}
