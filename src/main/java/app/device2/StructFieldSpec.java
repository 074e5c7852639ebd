package app.device2;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;

/**
 Holds the header of a struct field.
 */
@SuppressWarnings("all") public final class StructFieldSpec implements Serializable {

    /**
     * Header of field 0, a struct.
     */
    public static final TField structDesc = new TField("success", (byte)12, (short)0);


}
