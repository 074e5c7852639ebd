// Stand-in for the nend SDK's internal function g in package q (its obfuscated names): it maps one value to another.

package net.nend.android.q;

public interface g {
    Object a(Object value);
}
