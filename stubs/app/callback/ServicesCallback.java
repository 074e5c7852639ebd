// Stand-in for the WhisperLink SDK's service discovery callback: called with a discovery client
// once connected (true when it is done with it), or with the error type when connecting failed.
package app.callback;

import org.apache.thrift.TException;

import app.device2.DiscoveryServices;
import app.tasks.ServiceConnection;

public interface ServicesCallback extends ServiceConnection.Listener<DiscoveryServices.DiscoveryClient> {
    boolean onDiscovered(DiscoveryServices.DiscoveryClient client) throws TException;

    void onError(int errorType) throws TException;
}
