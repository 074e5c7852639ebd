/*
 * Carries one device, one service and a source name, and hands them to a listener when the
 * service-added event is delivered.
 */
package app.callback;

import app.device2.Device;
import app.device2.DeviceConfig;
import app.device2.PlaybackException;
import app.tasks.Callbacks;
import app.tasks.Logger2;
import org.apache.thrift.TException;

public final class ServiceAddedCallback implements Callbacks.Listener
{
    public final Device device;
    public final DeviceConfig service;
    public final String sourceName;

    public ServiceAddedCallback(Device d, DeviceConfig service, String sourceName) {
        this.device = d;
        this.service = service;
        this.sourceName = sourceName;
    }

    @Override
    public final void onAddError(int errorCode) throws TException {
        // Only logs the error code; nothing is retried.
        Logger2.e("RegistrarService", "Failed to connect to service added callback: " + errorCode, null);
    }

    @Override
    public final void onServiceAdded(Object listener) throws TException {
        ((PlaybackException.ServiceAddedListener) listener).onServiceAdded(device, service, sourceName);
    }
}
