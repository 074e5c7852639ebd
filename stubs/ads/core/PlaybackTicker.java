// Stand-in for a class of the Vungle SDK (package renamed ads.core): its playback ticker, which the app's merged task
// MultiTask ticks. The stand-in SDK never makes one.

package ads.core;

public class PlaybackTicker {
}
