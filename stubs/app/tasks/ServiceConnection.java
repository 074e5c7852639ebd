// Stand-in for the WhisperLink SDK's client connection to a service on another device: get opens
// (or reuses) a Thrift client within a timeout. No device is reachable here, so get fails as the
// SDK does when the connection cannot be made, and the callers' failure paths run.
package app.tasks;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;

import app.device2.DeviceEntry;

public class ServiceConnection<N, T extends TServiceClient> {
    public final DeviceEntry device;
    public final TServiceClientFactory<T> factory;

    public ServiceConnection(DeviceEntry device, TServiceClientFactory<T> factory) {
        this.device = device;
        this.factory = factory;
    }

    public N get(int timeoutMillis) throws TException {
        throw new TException("No connection to the device within " + timeoutMillis + " ms");
    }

    /** Drops the current client so the next get connects again. */
    public void reset() {
    }

    /** Runs a call on a connected client, or is told that connecting failed. */
    public interface Handler<N> {
        void invoke(N client) throws Exception;

        void connectFail(int errorType) throws TException;
    }

    /** A callback that a connection is made for; its own type says what it is told. */
    public interface Listener<N> {
    }
}
