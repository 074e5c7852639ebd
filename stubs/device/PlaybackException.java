// Stand-in for the WhisperLink SDK's registrar listener service (named device.PlaybackException in the program): the
// events a registrar listener is told (a service route added or removed, a search or discovery finished) and the
// processor that would deliver them.

package device;

import org.apache.thrift.TException;

import app.device2.Device;
import app.device2.DeviceConfig;
import transport.Processor;

public final class PlaybackException {
    private PlaybackException() {
    }

    public interface RouteListener {
        void serviceAdded(Device device, DeviceConfig service, String explorer) throws TException;

        void routeRemoved(Device device, DeviceConfig service, String explorer) throws TException;

        void searchComplete(String explorer) throws TException;

        void discoveryComplete(String explorer) throws TException;
    }

    public static final class RegistrarProcessor<I extends RouteListener> implements Processor {
        public final I listener;

        public RegistrarProcessor(I listener) {
            this.listener = listener;
        }
    }
}
