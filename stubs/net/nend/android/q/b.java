// Stand-in for the Nend SDK's internal two-value callback b (its obfuscated name).

package net.nend.android.q;

public interface b {
    void a(Object first, Object second);
}
