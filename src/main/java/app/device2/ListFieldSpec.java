package app.device2;

import java.io.Serializable;

import app.protocol.FieldHeader;

/**
 Holds the header of a list field.
 */
@SuppressWarnings("all") public final class ListFieldSpec implements Serializable {

    /**
     * Header of field 0, a list.
     */
    public static final FieldHeader listDesc = new FieldHeader((byte)15, (short)0);


}
