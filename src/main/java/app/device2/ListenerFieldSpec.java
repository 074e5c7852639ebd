/*
 * Thrift headers for registerUserListener's arguments: listener as a STRUCT (type 12) with id 1,
 * and enabled as a BOOL (type 2) with id 2.
 */
package app.device2;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;

/** Argument headers of the Registrar's registerUserListener call. */
public final class ListenerFieldSpec implements Serializable {
    public static final TField LISTENER = new TField("listener", (byte) 12, (short) 1);
    public static final TField ENABLED = new TField("enabled", (byte) 2, (short) 2);
}
