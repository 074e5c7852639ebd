package app.device2;

import java.io.Serializable;

import app.protocol.FieldHeader;

/**
 Holds the header of a string field.
 */
@SuppressWarnings("all") public final class StringFieldSpec implements Serializable {

    /**
     * Header of field 1, a string.
     */
    public static final FieldHeader nameDesc = new FieldHeader((byte)11, (short)1);


}
