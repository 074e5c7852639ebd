// Stand-in for the nend SDK's NendAdNative, a native ad, with its Callback. Callers only name the types.

package net.nend.android;

public final class NendAdNative {
    public interface Callback {
    }
}
