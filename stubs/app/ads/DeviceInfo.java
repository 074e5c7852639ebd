// Stand-in for the ExploreStack IAB VAST library's VastRequest (named app.ads.DeviceInfo in the
// program): ʽ holds the request's ad, whose ʿ is the state a restart plays from.
package app.ads;

public class DeviceInfo {
    public final Ad ʽ = new Ad();

    public static final class Ad {
        public Object ʿ;
    }
}
