/*
 * Decodes a Thrift struct into a string-to-string map and a nested DeviceEntry. It loops over
 * field headers until the stop marker and skips any unknown id or mismatched wire type, so the
 * next header is read in step.
 */
package app.device2;

import java.io.Serializable;
import java.util.HashMap;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.TException;

/**
 Struct holding a string map and a nested {@link DeviceEntry}.
 */
@SuppressWarnings("all") public final class ConfigMap implements Serializable {

    /**
     * String to string map read from field 1.
     */
    public HashMap entries;

    /**
     * Nested struct read from field 2.
     */
    public DeviceEntry nestedStruct;

    /**
     * Reads the struct from the given protocol, skipping unknown or mistyped fields.
     */
    public final void read(TProtocol input0) throws TException {
        TField field;
        TMap map;
        String key;
        String value;

        input0.readStructBegin();
        while (true) {
            field = input0.readFieldBegin();
            // Type 0 is the stop marker, and no readFieldEnd follows it.
            if (field.type == 0) {break;}

            switch (field.id) {
                // Type 13 is a map, read as a string key then a string value per entry, so a size
                // of 3 takes six readString calls.
                case 1: if (field.type == 13) {
                        map = input0.readMapBegin();
                        // Replaces any earlier map, so an empty wire map gives an empty, not null,
                        // map, and a repeated key keeps its last value.
                        this.entries = new HashMap();
                        for (int iters3 = 0; iters3 < map.size; ++iters3) {
                            key = input0.readString();
                            value = input0.readString();
                            this.entries.put(key, value);
                        }
                        input0.readMapEnd();
                    } else {
                        TProtocolUtil.skip(input0, field.type);
                    }
                break;
                // Type 12 is a struct, decoded by DeviceEntry.read on the same protocol.
                case 2: if (field.type == 12) {
                        this.nestedStruct = new DeviceEntry();
                        nestedStruct.read(input0);
                    } else {
                        TProtocolUtil.skip(input0, field.type);
                    }
                break;
                default:
                    TProtocolUtil.skip(input0, field.type);

            }

            input0.readFieldEnd();
        }
        input0.readStructEnd();
    }


}
