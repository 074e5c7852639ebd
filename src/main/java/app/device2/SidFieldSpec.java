package app.device2;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;

/** Argument header of the Registrar's getDeviceServicesBySid call. */
public final class SidFieldSpec implements Serializable {
    public static final TField SID = new TField("sid", (byte) 11, (short) 1);
}
