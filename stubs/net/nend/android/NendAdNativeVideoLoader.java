// Stand-in for the Nend SDK's NendAdNativeVideoLoader. It loads no video ad, so its load-result step does nothing,
// and it writes no log.

package net.nend.android;

public final class NendAdNativeVideoLoader {

    public interface Callback {
    }

    public static void ʻ(Callback callback, NendAdNativeVideoLoader loader, net.nend.android.i.b result) {
    }

    public static void ʼ(String message, Throwable error) {
    }
}
