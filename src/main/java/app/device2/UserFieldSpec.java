package app.device2;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;

/** Argument header of the Registrar's getCurrentUserInfo call. */
public final class UserFieldSpec implements Serializable {
    public static final TField FLAG = new TField("refresh", (byte) 2, (short) 1);
}
