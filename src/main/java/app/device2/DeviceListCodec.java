/*
 * Serializes a list of DeviceConfig as one struct. The header of its single list field comes from
 * ListFieldSpec.listDesc, which is used both to match the field on read and to write it. read
 * builds a new list sized to the declared count and fills it through each DeviceConfig's own read;
 * write emits the list only when entries is set.
 */
package app.device2;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * A list of service descriptions as one struct (its list field is ListFieldSpec's field 0), so a
 * device's services can be stored as bytes and read back.
 */
public final class DeviceListCodec {
    public static final TStruct STRUCT_DESC = new TStruct("DescriptionList");

    public List<DeviceConfig> entries;

    public final void read(TProtocol in) throws TException {
        in.readStructBegin();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            // Only the id from listDesc with type LIST is accepted; the same id with any other
            // type is skipped and entries stays as it was.
            if (field.id == ListFieldSpec.listDesc.id && field.type == TType.LIST) {
                TList list = in.readListBegin();
                // Each incoming list field replaces entries with a fresh list, so a repeated field
                // keeps only its own elements.
                entries = new ArrayList<DeviceConfig>(list.size);
                for (int i = 0; i < list.size; i++) {
                    DeviceConfig config = new DeviceConfig();
                    config.read(in);
                    entries.add(config);
                }
                in.readListEnd();
            } else {
                TProtocolUtil.skip(in, field.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
    }

    public final void write(TProtocol out) throws TException {
        out.writeStructBegin(STRUCT_DESC);
        // A null list writes no field and reads back as null, while an empty list reads back as
        // empty, so the difference between the two survives a round trip.
        if (entries != null) {
            out.writeFieldBegin(ListFieldSpec.listDesc);
            out.writeListBegin(new TList(TType.STRUCT, entries.size()));
            // Element count and order come straight from the list, and read rebuilds the elements
            // in that same order.
            for (DeviceConfig config : entries) {
                config.write(out);
            }
            out.writeListEnd();
            out.writeFieldEnd();
        }
        out.writeFieldStop();
        out.writeStructEnd();
    }
}
