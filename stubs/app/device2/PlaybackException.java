// Stand-in for the WhisperLink SDK's registrar callback service (named app.device2.PlaybackException
// in the program): the interface a callback client is told an added service through.
package app.device2;

import org.apache.thrift.TException;

public final class PlaybackException {

    private PlaybackException() {
    }

    public interface ServiceAddedListener {
        void onServiceAdded(Device device, DeviceConfig service, String sourceName) throws TException;
    }
}
