package app.device2;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;

/**
 Holds the header of a string field.
 */
@SuppressWarnings("all") public final class StringFieldSpec implements Serializable {

    /**
     * Header of field 1, a string.
     */
    public static final TField nameDesc = new TField("name", (byte)11, (short)1);


}
