// Stand-in for an ad SDK's internal event hub, which the program names app.events.AdEventHub and
// whose step handle runs posted (the default kind of app.cast2.AdViewRunnable, among the Chartboost
// and Smaato steps). The stand-in SDKs raise no ad events, so it has nothing to handle.

package app.events;

public class AdEventHub {
    public static void handle(AdEventHub hub) {
    }
}
