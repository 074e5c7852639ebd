/*
 * Decodes a Thrift struct carrying a device config and a list of names. readFrom reads field
 * headers until the stop marker. For each field it dispatches on the id and checks the wire type,
 * skipping any mismatched or unknown field. Fields absent from the stream keep whatever values
 * they already held, because nothing is cleared first.
 */
package app.device2;

import java.util.ArrayList;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.TException;

public final class DeviceBundle implements java.io.Serializable {
    public DeviceConfig config;
    public java.util.List<String> names;

    public static final TField CONFIG_FIELD =
        new TField("config", (byte) 12, (short) 1);
    /**
     * Type 15 is Thrift's list type, which readFrom checks before reading field 2.
     */
    public static final TField NAMES_FIELD =
        new TField("names", (byte) 15, (short) 2);

    // Field 1 is a struct, field 2 a list of strings; anything else is skipped.
    public final void readFrom(TProtocol in) throws TException {
        in.readStructBegin();
        while (true) {
            TField field = in.readFieldBegin();
            // Type 0 is Thrift's stop marker; without this check the loop would never end.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
            case 1:
                if (field.type == 12) {
                    // Replaces any earlier config, so if field 1 repeats, only the last copy
                    // survives.
                    config = new DeviceConfig();
                    config.read(in);
                } else {
                    TProtocolUtil.skip(in, field.type);
                }
                break;
            case 2:
                if (field.type == 15) {
                    TList listHeader = in.readListBegin();
                    // A new list is built each time. A size of 0 gives an empty list rather than
                    // null.
                    names = new ArrayList<String>();
                    for (int i = 0; i < listHeader.size; i++) {
                        String n2;
                        n2 = in.readString();
                        names.add(n2);
                    }
                    in.readListEnd();
                } else {
                    TProtocolUtil.skip(in, field.type);
                }
                break;
            default:
                TProtocolUtil.skip(in, field.type);
                break;
            }
            // Runs after every field, whether it was read or skipped, to keep the protocol in
            // step.
            in.readFieldEnd();
        }
        in.readStructEnd();
    }

}
