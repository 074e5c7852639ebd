/*
 * Holds a string-to-string property map and carries it over Thrift as a struct with a single map
 * field, id 1. read fills the map from that field, and write emits it only when the map is set.
 * Equality, hashing and toString all go by the map alone. The copy constructor gives the copy its
 * own map, so a put on one instance does not show in the other.
 */
package app.device2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * A device's capability dictionary (e.g. "FlingSDKVersion" to "1.4.0"). A Thrift struct.
 */
public final class ComponentProvider implements java.io.Serializable {
    public static final TStruct STRUCT_DESC = new TStruct("Dictionary");
    public static final TField PROPERTIES_FIELD = new TField("properties", TType.MAP, (short) 1);

    public Map<String, String> properties;

    public ComponentProvider() {
    }

    public ComponentProvider(ComponentProvider other) {
        if (other.properties != null) {
            // A new HashMap is built so the copy and the original never share one map; a null map
            // in the source stays null in the copy.
            this.properties = new HashMap<String, String>(other.properties);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two instances whose maps are both null are equal, but a null map and an empty map are
        // not, because Objects.equals matches null only to null.
        return o instanceof ComponentProvider && Objects.equals(properties, ((ComponentProvider) o).properties);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(properties);
    }

    @Override
    public String toString() {
        return "Dictionary(properties:" + properties + ")";
    }

    public final void read(TProtocol in) throws TException {
        in.readStructBegin();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.MAP) {
                TMap map = in.readMapBegin();
                // A capacity of twice the declared count stays above the fill the map can reach
                // before resizing, so filling it never rehashes; for example, 3 entries get
                // capacity 6, which HashMap rounds to 8 with a threshold of 6.
                properties = new HashMap<String, String>(2 * map.size);
                for (int i = 0; i < map.size; i++) {
                    // The key has to be read before its value because the protocol streams them
                    // alternately; a repeated key keeps the last value read.
                    String key = in.readString();
                    properties.put(key, in.readString());
                }
                in.readMapEnd();
            } else {
                // Field 1 sent with any other type, and every other id, is skipped whole, and
                // properties keeps whatever it held before.
                TProtocolUtil.skip(in, field.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
    }

    public final void write(TProtocol out) throws TException {
        out.writeStructBegin(STRUCT_DESC);
        // A null map writes no field at all, so a reader leaves properties null; an empty map is
        // written as an empty map field and reads back as an empty map.
        if (properties != null) {
            out.writeFieldBegin(PROPERTIES_FIELD);
            out.writeMapBegin(new TMap(TType.STRING, TType.STRING, properties.size()));
            for (Map.Entry<String, String> e : properties.entrySet()) {
                out.writeString(e.getKey());
                out.writeString(e.getValue());
            }
            out.writeMapEnd();
            out.writeFieldEnd();
        }
        out.writeFieldStop();
        out.writeStructEnd();
    }
}
