/*
 * Thrift field headers for remoteServicesFound's three arguments, ids 1 to 3.
 */
package app.device2;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;

/** Argument headers of the Registrar's remoteServicesFound call. */
public final class FieldId implements Serializable {
    public static final TField DEVICE = new TField("device", (byte) 12, (short) 1);
    /**
     * Type 15 is Thrift's LIST; 12 and 11 are STRUCT and STRING.
     */
    public static final TField CONFIGS = new TField("services", (byte) 15, (short) 2);
    public static final TField LABEL = new TField("explorerId", (byte) 11, (short) 3);
}
