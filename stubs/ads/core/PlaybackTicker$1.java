// Stand-in for a nested class of the Vungle SDK's PlaybackTicker (package renamed ads.core): the tick step the app's
// merged task MultiTask runs. The stand-in SDK never makes a ticker, so it does nothing.

package ads.core;

public final class PlaybackTicker$1 {
    public static void tick(PlaybackTicker ticker) {
    }
}
