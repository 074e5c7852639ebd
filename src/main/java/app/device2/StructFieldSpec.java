package app.device2;

import java.io.Serializable;

import app.protocol.FieldHeader;

/**
 Holds the header of a struct field.
 */
@SuppressWarnings("all") public final class StructFieldSpec implements Serializable {

    /**
     * Header of field 0, a struct.
     */
    public static final FieldHeader structDesc = new FieldHeader((byte)12, (short)0);


}
