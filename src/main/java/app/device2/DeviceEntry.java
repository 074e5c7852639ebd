/*
 * Pairs a Device with one DeviceConfig and a device id string, and carries them over Thrift as a
 * struct of three optional fields. read builds the nested Device and DeviceConfig through their
 * own read methods, and write delegates to their write methods, leaving out any field that is
 * null. equals and hashCode both use all three fields, so equal entries hash alike.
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
 * A callback endpoint: the device hosting it, the service description to call back and the id of
 * the channel it came in on. A Thrift struct; null fields are left out when written.
 */
public final class DeviceEntry implements java.io.Serializable {
    public static final TStruct STRUCT_DESC = new TStruct("DeviceCallback");
    public static final TField DEVICE_FIELD = new TField("device", TType.STRUCT, (short) 1);
    public static final TField CONFIG_FIELD = new TField("config", TType.STRUCT, (short) 2);
    public static final TField DEVICE_ID_FIELD = new TField("deviceId", TType.STRING, (short) 3);

    public Device device;
    public DeviceConfig config;
    public String deviceId;

    public DeviceEntry() {
    }

    /** A deep copy, so the cache's entry does not change with the caller's. */
    public DeviceEntry(DeviceEntry other) {
        // A null device or config stays null in the copy; a non-null one is copied through its own
        // copy constructor.
        if (other.device != null) {
            device = new Device(other.device);
        }
        if (other.config != null) {
            config = new DeviceConfig(other.config);
        }
        // The id string is shared with the source, which is harmless because Java strings are
        // immutable.
        deviceId = other.deviceId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceEntry)) {
            return false;
        }
        DeviceEntry other = (DeviceEntry) o;
        // Each part is compared null-safely, so two entries that both lack a device can still be
        // equal.
        return Objects.equals(device, other.device) && Objects.equals(config, other.config)
                && Objects.equals(deviceId, other.deviceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(device, config, deviceId);
    }

    @Override
    public String toString() {
        return "DeviceCallback(device:" + device + ", config:" + config + ", deviceId:" + deviceId + ")";
    }

    public final void read(TProtocol in) throws TException {
        in.readStructBegin();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRUCT) {
                // A new Device is made for every field 1 that arrives, so a repeated field
                // replaces the earlier one instead of merging into it.
                device = new Device();
                device.read(in);
            } else if (field.id == 2 && field.type == TType.STRUCT) {
                config = new DeviceConfig();
                config.read(in);
            } else if (field.id == 3 && field.type == TType.STRING) {
                deviceId = in.readString();
            } else {
                // A field with an unknown id, or a known id with the wrong type, is skipped, and
                // the matching member is left unchanged.
                TProtocolUtil.skip(in, field.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
    }

    public final void write(TProtocol out) throws TException {
        out.writeStructBegin(STRUCT_DESC);
        // A null device writes no field, so a reader leaves its own device null; config below
        // follows the same rule.
        if (device != null) {
            out.writeFieldBegin(DEVICE_FIELD);
            device.write(out);
            out.writeFieldEnd();
        }
        if (config != null) {
            out.writeFieldBegin(CONFIG_FIELD);
            config.write(out);
            out.writeFieldEnd();
        }
        // deviceId is optional in the same way and is left out when null.
        DeviceExtInfo.writeString(out, DEVICE_ID_FIELD, deviceId);
        out.writeFieldStop();
        out.writeStructEnd();
    }
}
