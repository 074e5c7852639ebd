// Stand-in for the Criteo SDK's CSM sending queue producer, under the name the program's copy of Criteo's CSM
// listener (app.metrics.CacheComponents) holds it by. The stand-in SDK sends no metric.

package csm;

public class CsmStore {
    /** Queues the repository's metrics for sending; the stand-in sends none. */
    public void sendFrom(app.metrics.PushRegistry repository) {
    }
}
