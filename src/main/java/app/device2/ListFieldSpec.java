package app.device2;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;

/**
 Holds the header of a list field.
 */
@SuppressWarnings("all") public final class ListFieldSpec implements Serializable {

    /**
     * Header of field 0, a list.
     */
    public static final TField listDesc = new TField("success", (byte)15, (short)0);


}
