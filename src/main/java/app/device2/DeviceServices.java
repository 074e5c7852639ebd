/*
 * Bundles a Device and its list of DeviceConfig for exchange over Thrift. read fills device from
 * field 1 and services from field 2 through the nested types' read methods. write emits each field
 * only when it is non-null and ends with a STOP field. The two-argument constructor keeps the
 * given references without copying them.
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
 * A device and the services it offers, as the Registrar exchanges them. A Thrift struct; null fields
 * are left out when written.
 */
public final class DeviceServices implements java.io.Serializable {
    public static final TStruct STRUCT_DESC = new TStruct("DeviceServices");
    public static final TField DEVICE_FIELD = new TField("device", TType.STRUCT, (short) 1);
    public static final TField SERVICES_FIELD = new TField("services", TType.LIST, (short) 2);

    public Device device;
    public List<DeviceConfig> services;

    public DeviceServices() {
    }

    /**
     * Both arguments are stored as given, so later changes to the caller's device or list show up
     * in this object and in what it writes.
     */
    public DeviceServices(Device device, List<DeviceConfig> services) {
        this.device = device;
        this.services = services;
    }

    public final void read(TProtocol in) throws TException {
        in.readStructBegin();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRUCT) {
                device = new Device();
                device.read(in);
            } else if (field.id == 2 && field.type == TType.LIST) {
                TList list = in.readListBegin();
                // A fresh list sized to the declared count replaces any earlier one, and the
                // elements are appended in wire order.
                services = new ArrayList<DeviceConfig>(list.size);
                for (int i = 0; i < list.size; i++) {
                    DeviceConfig config = new DeviceConfig();
                    config.read(in);
                    services.add(config);
                }
                in.readListEnd();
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
        if (device != null) {
            out.writeFieldBegin(DEVICE_FIELD);
            device.write(out);
            out.writeFieldEnd();
        }
        if (services != null) {
            out.writeFieldBegin(SERVICES_FIELD);
            // The element type and a count taken from services.size() are written before the
            // elements, so the list must not change size while it is being written.
            out.writeListBegin(new TList(TType.STRUCT, services.size()));
            for (DeviceConfig config : services) {
                config.write(out);
            }
            out.writeListEnd();
            out.writeFieldEnd();
        }
        // The STOP field closes the struct even when both fields were left out, which gives the
        // reader an empty DeviceServices.
        out.writeFieldStop();
        out.writeStructEnd();
    }

    @Override
    public String toString() {
        return "DeviceServices(device:" + device + ", services:" + services + ")";
    }
}
