// Stand-in for the Amazon Fling SDK's connection to a player service on a device (package renamed tasks). No device is
// reachable here, so connect fails as the SDK does when the connection cannot be made, and the adapter's call fails
// with its IOException.

package tasks;

import org.apache.thrift.TException;

import app.device2.Device;
import app.tasks.Clock;
import remote.ServiceConnection;

public class ConnectTask {
    public final Device device;

    public ConnectTask(Device device, Clock target, ServiceConnection.Callbacks callbacks) {
        this.device = device;
    }

    public Object connect() throws TException {
        throw new TException("No connection to " + (device == null ? null : device.uuid));
    }

    public void close() {
    }
}
