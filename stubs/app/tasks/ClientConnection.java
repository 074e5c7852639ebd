// Stand-in for the WhisperLink SDK's connection to a platform service (here the registrar): getClient opens the client,
// close ends the connection. No registrar is reachable here, so getClient fails as the SDK does when the connection
// cannot be made, and the caller's failure path runs.

package app.tasks;

import org.apache.thrift.TException;

public class ClientConnection<S, C> {
    public final String serviceName;

    public ClientConnection(String serviceName) {
        this.serviceName = serviceName;
    }

    public S getClient() throws TException {
        throw new TException("No connection to " + serviceName);
    }

    public void close() {
    }
}
