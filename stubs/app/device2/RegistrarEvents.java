// Stand-in for the WhisperLink SDK's registrar callback service interface: what a registered
// callback client is told when a device's service goes away or a package has bound.
package app.device2;

import org.apache.thrift.TException;

public final class RegistrarEvents {

    private RegistrarEvents() {
    }

    public interface Listener {
        void removeDevice(Device device, DeviceConfig service, String sourceName) throws TException;

        void bindPackage(String packageName) throws TException;
    }
}
