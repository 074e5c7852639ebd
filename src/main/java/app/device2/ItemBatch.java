/*
 * Decodes a Thrift struct whose field 1 is a list of Device structs, reading headers until the
 * stop marker and skipping other ids or a field 1 of another type. itemsDesc carries the same id
 * and list type.
 */
package app.device2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.TException;

/**
 Struct holding a list of {@link Device} entries.
 */
@SuppressWarnings("all") public final class ItemBatch implements Serializable {

    /**
     * Entries read from field 1.
     */
    public List<Device> items;

    /**
     * Header of field 1, a list.
     */
    public static final TField itemsDesc = new TField("items", (byte)15, (short)1);

    /**
     * Reads the struct from the given protocol, skipping unknown or mistyped fields.
     */
    public final void read(TProtocol input0) throws TException {
        TField field;
        TList list;

        input0.readStructBegin();
        while (true) {
            field = input0.readFieldBegin();
            // Type 0 is the stop marker ending the field list.
            if (field.type == 0) {
                break;
            }

            switch (field.id) {
                // Type 15 is a list, and each of its list.size elements is decoded by Device.read
                // in stream order.
                case 1: if (field.type == 15) {
                        list = input0.readListBegin();
                        // Replaces any earlier list, so an empty wire list gives an empty, not
                        // null, items.
                        this.items = new ArrayList < Device > ();
                        for (int iters2 = 0; iters2 < list.size; ++iters2) {
                            Device device = new Device();
                            device.read(input0);
                            items.add(device);
                        }
                        input0.readListEnd();
                    } else {
                        TProtocolUtil.skip(input0, field.type);
                    }
                break;
                default:
                    // The field is skipped whole so the next header lines up.
                    TProtocolUtil.skip(input0, field.type);

            }

            input0.readFieldEnd();
        }
        input0.readStructEnd();
    }


}
