// Stand-in for an ad SDK's internal API manager, which the program names api.ApiManager:
// app.events.DispatchTask (a merged runnable of the ad SDKs' steps, beside HyBid's end card) starts
// it. The stand-in SDKs reach no network, so starting it does nothing.

package api;

public class ApiManager {
    public int MODE;

    public void start() {
    }
}
