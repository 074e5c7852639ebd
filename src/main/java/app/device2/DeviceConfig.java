/*
 * Describes one service and carries it over Thrift. read handles the three string ids (1, 2, 10)
 * in one branch and the seven int ids (3 to 9) in another; each branch reads the value first and
 * then picks the field by id. write emits all ten fields in id order: null strings are dropped
 * through DeviceExtInfo.writeString, and the ints are always written through writeI32. matches,
 * equals and hashCode cover the same ten fields.
 */
package app.device2;

import java.util.Objects;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The description of one service a device offers: its id, type, flag words (flags, features,
 * channel) and the values the mDNS record publishes. A Thrift struct; null strings are left out
 * when written.
 */
public final class DeviceConfig implements java.io.Serializable {
    public static final TStruct STRUCT_DESC = new TStruct("Description");
    public static final TField SERVICE_ID_FIELD = new TField("serviceId", TType.STRING, (short) 1);
    public static final TField TYPE_FIELD = new TField("type", TType.STRING, (short) 2);
    public static final TField FLAGS_FIELD = new TField("flags", TType.I32, (short) 3);
    public static final TField FEATURES_FIELD = new TField("features", TType.I32, (short) 4);
    public static final TField CHANNEL_FIELD = new TField("channel", TType.I32, (short) 5);
    public static final TField ACCESSORY_FIELD = new TField("accessory", TType.I32, (short) 6);
    public static final TField VERSION_FIELD = new TField("version", TType.I32, (short) 7);
    public static final TField STATE_FIELD = new TField("state", TType.I32, (short) 8);
    public static final TField MODEL_VERSION_FIELD = new TField("modelVersion", TType.I32, (short) 9);
    public static final TField SERIAL_NUMBER_FIELD = new TField("serialNumber", TType.STRING, (short) 10);

    public String serviceId;
    public String type;
    /**
     * The seven int fields default to 0 and are written every time, so a 0 read back may mean the
     * field was never set.
     */
    public int flags;
    public int features;
    public int channel;
    public int accessory;
    public int version;
    public int state;
    public int modelVersion;
    public String serialNumber;

    public DeviceConfig() {
    }

    /**
     * Every field is a String or an int, so a field-by-field copy leaves nothing mutable shared
     * between the two objects.
     */
    public DeviceConfig(DeviceConfig other) {
        serviceId = other.serviceId;
        type = other.type;
        flags = other.flags;
        features = other.features;
        channel = other.channel;
        accessory = other.accessory;
        version = other.version;
        state = other.state;
        modelVersion = other.modelVersion;
        serialNumber = other.serialNumber;
    }

    public final boolean matches(DeviceConfig other) {
        // A null argument gives false; the strings are compared null-safely, and a null serviceId
        // equals only another null.
        return other != null && Objects.equals(serviceId, other.serviceId) && Objects.equals(type, other.type)
                && flags == other.flags && features == other.features && channel == other.channel
                && accessory == other.accessory && version == other.version && state == other.state
                && modelVersion == other.modelVersion && Objects.equals(serialNumber, other.serialNumber);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceConfig && matches((DeviceConfig) o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serviceId, type, flags, features, channel, accessory, version, state, modelVersion,
                serialNumber);
    }

    /** Lists every field in a fixed order; the services hash is taken over this text. */
    @Override
    public String toString() {
        return "Description(serviceId:" + serviceId + ", type:" + type + ", flags:" + flags + ", features:" + features
                + ", channel:" + channel + ", accessory:" + accessory + ", version:" + version + ", state:" + state
                + ", modelVersion:" + modelVersion + ", serialNumber:" + serialNumber + ")";
    }

    public final void read(TProtocol in) throws TException {
        in.readStructBegin();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            short id = field.id;
            // The type is checked together with the id, so id 1 sent as an int falls through to
            // skip and leaves serviceId unchanged.
            if (field.type == TType.STRING && (id == 1 || id == 2 || id == 10)) {
                String value = in.readString();
                if (id == 1) {
                    serviceId = value;
                } else if (id == 2) {
                    type = value;
                } else {
                    serialNumber = value;
                }
            } else if (field.type == TType.I32 && id >= 3 && id <= 9) {
                int value = in.readI32();
                switch (id) {
                    case 3: flags = value; break;
                    case 4: features = value; break;
                    case 5: channel = value; break;
                    case 6: accessory = value; break;
                    case 7: version = value; break;
                    case 8: state = value; break;
                    // The range check has already excluded every id except 9, so default is
                    // reached only for modelVersion.
                    default: modelVersion = value; break;
                }
            } else {
                // Unknown ids and wrong types are skipped, so a newer peer's extra fields do no harm.
                TProtocolUtil.skip(in, field.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
    }

    public final void write(TProtocol out) throws TException {
        out.writeStructBegin(STRUCT_DESC);
        DeviceExtInfo.writeString(out, SERVICE_ID_FIELD, serviceId);
        DeviceExtInfo.writeString(out, TYPE_FIELD, type);
        // Unlike the strings, these are written even when they are 0, so a reader always receives
        // a value for each of them.
        writeI32(out, FLAGS_FIELD, flags);
        writeI32(out, FEATURES_FIELD, features);
        writeI32(out, CHANNEL_FIELD, channel);
        writeI32(out, ACCESSORY_FIELD, accessory);
        writeI32(out, VERSION_FIELD, version);
        writeI32(out, STATE_FIELD, state);
        writeI32(out, MODEL_VERSION_FIELD, modelVersion);
        // serialNumber has id 10, so it is written after the ints to keep the fields in id order.
        DeviceExtInfo.writeString(out, SERIAL_NUMBER_FIELD, serialNumber);
        out.writeFieldStop();
        out.writeStructEnd();
    }

    /**
     * Writes the field header, the value and the field end with no check. Being public and static,
     * it lets other structs write a required int field the same way.
     */
    public static void writeI32(TProtocol out, TField field, int value) throws TException {
        out.writeFieldBegin(field);
        out.writeI32(value);
        out.writeFieldEnd();
    }
}
