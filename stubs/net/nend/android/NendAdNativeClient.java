// Stand-in for the nend SDK's NendAdNativeClient, its native ad loader, with its Callback. Callers only name the types.

package net.nend.android;

public final class NendAdNativeClient {
    public interface Callback {
    }
}
