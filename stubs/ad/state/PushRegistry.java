// Stand-in for the Criteo SDK's device info (renamed ad.state.PushRegistry): the user agent its requests send, here
// the system's http agent.

package ad.state;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class PushRegistry {
    public Future<String> getUserAgent() {
        return CompletableFuture.completedFuture(System.getProperty("http.agent", ""));
    }
}
