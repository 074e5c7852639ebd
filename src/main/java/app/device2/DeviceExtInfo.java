/*
 * Holds a device's extended details and carries them over Thrift. The six string fields use ids 1
 * to 6 and are read in one branch that picks the target by id, while id 7 is a nested
 * ComponentProvider read through its own read. write emits the fields in id order and leaves out
 * nulls. writeString is the shared helper that Device, DeviceConfig and DeviceEntry also call for
 * their optional strings.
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
 * A device's extended information: maker, model, firmware, serial, its own uuid and name, and its
 * capability dictionary. A Thrift struct; null fields are left out when written.
 */
public final class DeviceExtInfo implements java.io.Serializable {
    public static final TStruct STRUCT_DESC = new TStruct("ExtendedInfo");
    public static final TField VENDOR_FIELD = new TField("vendor", TType.STRING, (short) 1);
    public static final TField MODEL_FIELD = new TField("model", TType.STRING, (short) 2);
    public static final TField FIRMWARE_FIELD = new TField("firmware", TType.STRING, (short) 3);
    public static final TField SERIAL_FIELD = new TField("serial", TType.STRING, (short) 4);
    public static final TField UUID_FIELD = new TField("uuid", TType.STRING, (short) 5);
    public static final TField FRIENDLY_NAME_FIELD = new TField("friendlyName", TType.STRING, (short) 6);
    public static final TField CAPABILITIES_FIELD = new TField("capabilities", TType.STRUCT, (short) 7);

    public String vendor;
    public String model;
    public String firmware;
    public String serial;
    public String uuid;
    public String friendlyName;
    public ComponentProvider capabilities;

    public DeviceExtInfo() {
    }

    /**
     * The strings are shared with the source because they are immutable, but capabilities is
     * copied, so the copy's property map is its own.
     */
    public DeviceExtInfo(DeviceExtInfo other) {
        vendor = other.vendor;
        model = other.model;
        firmware = other.firmware;
        serial = other.serial;
        uuid = other.uuid;
        friendlyName = other.friendlyName;
        if (other.capabilities != null) {
            capabilities = new ComponentProvider(other.capabilities);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceExtInfo)) {
            return false;
        }
        DeviceExtInfo other = (DeviceExtInfo) o;
        // All seven fields take part, including capabilities, whose equality goes by its property
        // map alone.
        return Objects.equals(vendor, other.vendor) && Objects.equals(model, other.model)
                && Objects.equals(firmware, other.firmware) && Objects.equals(serial, other.serial)
                && Objects.equals(uuid, other.uuid) && Objects.equals(friendlyName, other.friendlyName)
                && Objects.equals(capabilities, other.capabilities);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vendor, model, firmware, serial, uuid, friendlyName, capabilities);
    }

    @Override
    public String toString() {
        return "ExtendedInfo(vendor:" + vendor + ", model:" + model + ", firmware:" + firmware + ", serial:" + serial
                + ", uuid:" + uuid + ", friendlyName:" + friendlyName + ", capabilities:" + capabilities + ")";
    }

    public final void read(TProtocol in) throws TException {
        in.readStructBegin();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            // The type is tested first, so any id from 1 to 6 that does not arrive as a STRING
            // falls through to skip.
            if (field.type == TType.STRING && field.id >= 1 && field.id <= 6) {
                String value = in.readString();
                switch (field.id) {
                    case 1: vendor = value; break;
                    case 2: model = value; break;
                    case 3: firmware = value; break;
                    case 4: serial = value; break;
                    case 5: uuid = value; break;
                    // The range check leaves only id 6 for the default case, so it always sets
                    // friendlyName.
                    default: friendlyName = value; break;
                }
            } else if (field.id == 7 && field.type == TType.STRUCT) {
                // A fresh ComponentProvider is made for each field 7, and a repeated field
                // replaces the earlier one.
                capabilities = new ComponentProvider();
                capabilities.read(in);
            } else {
                // This covers unknown ids and known ids with the wrong type; the bytes are
                // consumed, so the next field header is read correctly.
                TProtocolUtil.skip(in, field.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
    }

    public final void write(TProtocol out) throws TException {
        out.writeStructBegin(STRUCT_DESC);
        writeString(out, VENDOR_FIELD, vendor);
        writeString(out, MODEL_FIELD, model);
        writeString(out, FIRMWARE_FIELD, firmware);
        writeString(out, SERIAL_FIELD, serial);
        writeString(out, UUID_FIELD, uuid);
        writeString(out, FRIENDLY_NAME_FIELD, friendlyName);
        // Null capabilities writes no field; on read, this struct's capabilities then stays null.
        if (capabilities != null) {
            out.writeFieldBegin(CAPABILITIES_FIELD);
            capabilities.write(out);
            out.writeFieldEnd();
        }
        out.writeFieldStop();
        out.writeStructEnd();
    }

    /** Writes one optional string field; null is left out. */
    public static void writeString(TProtocol out, TField field, String value) throws TException {
        // When the value is null, nothing is written, not even a header, so the reader keeps its
        // default for that field. An empty string is still written.
        if (value != null) {
            out.writeFieldBegin(field);
            out.writeString(value);
            out.writeFieldEnd();
        }
    }
}
