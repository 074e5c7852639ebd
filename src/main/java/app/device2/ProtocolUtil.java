/*
 * Thrift headers for exchangeDeviceServices's arguments: the DeviceServices struct (type 12) under
 * id 1, then the explorer id string (type 11) under id 2.
 */
package app.device2;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;

/** Argument headers of the Registrar's exchangeDeviceServices call. */
public final class ProtocolUtil implements Serializable {
    public static final TField DEVICE_SERVICES = new TField("deviceServices", (byte) 12, (short) 1);
    public static final TField LABEL = new TField("explorerId", (byte) 11, (short) 2);
}
