/*
 * Receives discovery events from the registrar and reports matching devices to
 * ControllerAdapter.discoveryListener as found or lost Players. Events are dropped for devices
 * Clock.isIgnored rejects, for routes whose type differs from serviceType, and for added services
 * whose string is "tcomm". Found and lost reports reuse the PlayerDeviceImpl mapped in
 * ControllerAdapter.devicesByName when one exists, so listeners stay tied to the same instance. A
 * lost device is also taken out of that map.
 */
package app.whisper.adapter;

import android.util.Log;

import app.device2.Device;
import device.PlaybackException;
import app.device2.DeviceConfig;
import app.tasks.Clock;

import registrar.RegistrarBase;

import org.apache.thrift.TException;
import transport.Processor;

public final class RegistrarCallback extends RegistrarBase implements PlaybackException.RouteListener {

    // FIELDS //////////////////////////////////////////////////////////////////////////////////////

    public static String serviceType;

    // CONSTRUCTORS //////////////////////////////////////////////////////////////////////////////

    public RegistrarCallback(String type) {
        // The field is static, so every instance filters against the type passed to the most
        // recently constructed one.
        serviceType = type;
    }

    @Override
    public final Processor createProcessor() {
        String tag = "RegistrarListener";
        Log.d(tag, "RegistrarCb: create processor");
        // The processor is built around this object, so incoming calls reach the methods below.
        return new PlaybackException.RegistrarProcessor<>(this);
    }

    @Override
    public final void routeRemoved(Device dev, DeviceConfig route, String s) throws TException {
        if (Clock.isIgnored(dev))
            return;
        if (!route.type.equals(serviceType))
            return;
        String tag = "RegistrarListener";
        StringBuilder bldr = new StringBuilder()
                .append("RegistrarCb: route removed - ")
                .append(dev.uuid)
                .append(" [").append(s).append("] remain routes");
        Log.d(tag, bldr.append(dev.routes.toString()).toString());

        // With no discovery listener nothing is reported, and the device's mapping is left in
        // devicesByName.
        if (ControllerAdapter.discoveryListener == null)
            return;

        try {
            // Removing the entry means the next add for this uuid gets a fresh instance; if none
            // was mapped, a new one is built just to report the loss, and it equals any earlier
            // one with the same uuid.
            PlayerDeviceImpl p = (PlayerDeviceImpl) ControllerAdapter.devicesByName.remove(dev.uuid);
            if (p == null)
                p = new PlayerDeviceImpl(dev);
            ControllerAdapter.discoveryListener.playerLost(p);
        } catch (Exception e) {
            Log.e("WPControllerAdapter", "Exception in client discovery (removed) callback", e);
        }
    }

    @Override
    public final void searchComplete(String s) throws TException {
        String tag = "RegistrarListener";
        Log.d(tag, "RegistrarCb: search complete entered");
    }

    @Override
    public final void serviceAdded(Device dev, DeviceConfig route, String s) throws TException {
        if (Clock.isIgnored(dev))
            return;
        if (!route.type.equals(serviceType))
            return;
        if (s.equals("tcomm"))
            return;

        String tag = "RegistrarListener";
        Log.d(tag, "RegistrarCb: service added - " + dev.uuid + " [" + s + "]");

        if (ControllerAdapter.discoveryListener == null)
            return;

        try {
            // get rather than remove: a device that is found again keeps the instance that holds
            // its registered listeners.
            PlayerDeviceImpl d = (PlayerDeviceImpl) ControllerAdapter.devicesByName.get(dev.uuid);
            if (d == null)
                d = new PlayerDeviceImpl(dev);
            ControllerAdapter.discoveryListener.playerDiscovered(d);
        } catch (Exception e) {
            Log.e("WPControllerAdapter", "Exception in client discovery callback", e);
        }
    }

    @Override
    public final void discoveryComplete(String s) throws TException {
        String s1 = "RegistrarListener";
        Log.d(s1, "RegistrarCb: discovery complete");
    }

    @Override
    public final Object getSelf() {
        return this;
    }


}
