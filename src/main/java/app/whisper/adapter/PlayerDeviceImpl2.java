package app.whisper.adapter;

import android.util.Log;

import java.util.ArrayList;

import app.player.PlayerProcessor;
import remote.ActionButton;
import app.service.BasePlatformService;
import org.apache.thrift.TException;
import app.transport.Processor;
import app.util3.StatusListener;

/**
 * Service registered with the platform; forwards player status changes to the status
 * listeners of the matching {@link PlayerDeviceImpl}.
 */
public final class PlayerDeviceImpl2 extends BasePlatformService {

    /**
     * Notify the status listeners of the device registered under {@code deviceName} that the
     * device changed its status.
     *
     * @param deviceName the name under which the device is registered
     * @param status     the new status of the device
     * @param progress   current time position in the media's track
     */
    public static void notifyStatusChange(String deviceName, ActionButton status, long progress) throws TException {

        // check if we have a device by this name in our map
        PlayerDeviceImpl foundPlayerDevice = ( PlayerDeviceImpl) ControllerAdapter.devicesByName.get(deviceName);

        // if yes, notify the player status listeners
        if (null != foundPlayerDevice) {
            // This is an unchecked cast: statusListeners must hold only StatusListener objects.
            // They are copied under the list's lock, as listeners are added and removed on other threads.
            ArrayList<StatusListener> listeners;
            synchronized (foundPlayerDevice.statusListeners) {
                listeners = new ArrayList<StatusListener>(foundPlayerDevice.statusListeners);
            }
            for (StatusListener cb : listeners) {
                // Each listener gets its own try block, so one listener that throws only gets
                // logged and the rest are still notified.
                try {
                    // The status is converted once per listener, and progress is passed on
                    // unchanged.
                    cb.onStatusChange(PlayerDeviceImpl.toStatusInfo(status), progress);
                } catch (Exception e) {
                    Log.e("PlayerDeviceImpl", "Error calling status listener", e);
                }
            }
        }
    }

    @Override
    public final Processor createStatusHandle() {
        return new PlayerProcessor(this);
    }

    /**
     * Returns the object implementing this service.
     */
    @Override
    public final Object getDevice() {
        // The service object is its own device object.
        return (Object) this;
    }
}
