package app.device2;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;

/** Argument header of the Registrar's deregisterUserListener call. */
public final class ClientInfo implements Serializable {
    public static final TField LISTENER = new TField("listener", (byte) 12, (short) 1);
}
