/*
 * Models a discovered device and moves it over Thrift. read loops until the STOP field, dispatches
 * on both id and type, and builds nested DeviceExtInfo and ServiceRoute objects through their own
 * read methods. write emits the fields in id order and uses DeviceExtInfo.writeString for the
 * optional strings. equals delegates to matches, and both matches and hashCode use the same ten
 * fields, so equal devices hash alike.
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
 * A WhisperLink device: its name, uuid and type, extended info, and one route per channel ("inet",
 * "cloud", ...). at, c, fy and pv are the fields the mDNS record publishes under those keys. A
 * Thrift struct; null fields are left out when written.
 */
public final class Device implements java.io.Serializable {
    public static final TStruct STRUCT_DESC = new TStruct("Device");
    public static final TField FRIENDLY_NAME_FIELD = new TField("friendlyName", TType.STRING, (short) 1);
    public static final TField UUID_FIELD = new TField("uuid", TType.STRING, (short) 2);
    public static final TField DEVICE_TYPE_FIELD = new TField("deviceType", TType.I32, (short) 3);
    public static final TField EXT_INFO_FIELD = new TField("extInfo", TType.STRUCT, (short) 4);
    public static final TField ROUTES_FIELD = new TField("routes", TType.MAP, (short) 5);
    public static final TField AT_FIELD = new TField("at", TType.STRING, (short) 6);
    public static final TField C_FIELD = new TField("c", TType.STRING, (short) 7);
    public static final TField FY_FIELD = new TField("fy", TType.STRING, (short) 8);
    public static final TField PV_FIELD = new TField("pv", TType.I32, (short) 9);
    public static final TField FLAGS_FIELD = new TField("flags", TType.I32, (short) 10);

    public String friendlyName;
    public String uuid;
    /**
     * deviceType, pv and flags are plain ints, so they are always written and default to 0; after
     * a read, an explicit 0 and a field that was never sent look the same.
     */
    public int deviceType;
    public DeviceExtInfo extInfo;
    /**
     * Keyed by channel name, such as "inet"; stays null until a route is put or read.
     */
    public Map<String, ServiceRoute> routes;
    public String at;
    public String c;
    public String fy;
    public int pv;
    public int flags;

    public Device() {
    }

    /** A deep copy: the routes map and each route are new objects. */
    public Device(Device other) {
        friendlyName = other.friendlyName;
        uuid = other.uuid;
        deviceType = other.deviceType;
        if (other.extInfo != null) {
            // The copy gets its own DeviceExtInfo, and through that its own capabilities holder,
            // rather than sharing the source's.
            extInfo = new DeviceExtInfo(other.extInfo);
        }
        if (other.routes != null) {
            routes = new HashMap<String, ServiceRoute>();
            for (Map.Entry<String, ServiceRoute> e : other.routes.entrySet()) {
                // A null route under a channel is copied as null, so the copy constructor of
                // ServiceRoute is not called on it.
                routes.put(e.getKey(), e.getValue() == null ? null : new ServiceRoute(e.getValue()));
            }
        }
        at = other.at;
        c = other.c;
        fy = other.fy;
        pv = other.pv;
        flags = other.flags;
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    /** Stores route under channel, creating the map on first use. */
    public final void putRoute(ServiceRoute route, String channel) {
        // The map is created lazily, so routeCount and write see no routes until the first put; a
        // second put under the same channel replaces the earlier route.
        if (routes == null) {
            routes = new HashMap<String, ServiceRoute>();
        }
        routes.put(channel, route);
    }

    public final int routeCount() {
        // A device with no map reports 0 routes, the same as one with an empty map.
        return routes == null ? 0 : routes.size();
    }

    public final boolean matches(Device other) {
        // A null argument gives false instead of throwing. The routes are compared through
        // Map.equals, which compares each channel's route with ServiceRoute's own equals.
        return other != null && Objects.equals(friendlyName, other.friendlyName) && Objects.equals(uuid, other.uuid)
                && deviceType == other.deviceType && Objects.equals(extInfo, other.extInfo)
                && Objects.equals(routes, other.routes) && Objects.equals(at, other.at) && Objects.equals(c, other.c)
                && Objects.equals(fy, other.fy) && pv == other.pv && flags == other.flags;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && matches((Device) o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(friendlyName, uuid, deviceType, extInfo, routes, at, c, fy, pv, flags);
    }

    @Override
    public String toString() {
        return "Device(friendlyName:" + friendlyName + ", uuid:" + uuid + ", deviceType:" + deviceType + ", extInfo:"
                + extInfo + ", routes:" + routes + ", at:" + at + ", c:" + c + ", fy:" + fy + ", pv:" + pv
                + ", flags:" + flags + ")";
    }

    public final void read(TProtocol in) throws TException {
        in.readStructBegin();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            short id = field.id;
            byte type = field.type;
            if (id == 1 && type == TType.STRING) {
                friendlyName = in.readString();
            } else if (id == 2 && type == TType.STRING) {
                uuid = in.readString();
            } else if (id == 3 && type == TType.I32) {
                deviceType = in.readI32();
            } else if (id == 4 && type == TType.STRUCT) {
                // A fresh DeviceExtInfo replaces any earlier one, so if field 4 appears twice, the
                // last copy wins.
                extInfo = new DeviceExtInfo();
                extInfo.read(in);
            } else if (id == 5 && type == TType.MAP) {
                TMap map = in.readMapBegin();
                // Each incoming map field replaces the whole routes map instead of merging into
                // it; the doubled capacity avoids rehashing while the map fills.
                routes = new HashMap<String, ServiceRoute>(2 * map.size);
                for (int i = 0; i < map.size; i++) {
                    // On the wire, each entry is the channel string followed by the route struct,
                    // and this order must match write.
                    String channel = in.readString();
                    ServiceRoute route = new ServiceRoute();
                    route.read(in);
                    routes.put(channel, route);
                }
                in.readMapEnd();
            } else if (id == 6 && type == TType.STRING) {
                at = in.readString();
            } else if (id == 7 && type == TType.STRING) {
                c = in.readString();
            } else if (id == 8 && type == TType.STRING) {
                fy = in.readString();
            } else if (id == 9 && type == TType.I32) {
                pv = in.readI32();
            } else if (id == 10 && type == TType.I32) {
                flags = in.readI32();
            } else {
                // Unknown ids and wrong types are skipped, so a newer peer's extra fields do no harm.
                TProtocolUtil.skip(in, type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
    }

    public final void write(TProtocol out) throws TException {
        out.writeStructBegin(STRUCT_DESC);
        DeviceExtInfo.writeString(out, FRIENDLY_NAME_FIELD, friendlyName);
        DeviceExtInfo.writeString(out, UUID_FIELD, uuid);
        // deviceType is written unconditionally, even when it is 0, unlike the optional strings
        // and structs around it.
        out.writeFieldBegin(DEVICE_TYPE_FIELD);
        out.writeI32(deviceType);
        out.writeFieldEnd();
        // A null extInfo writes no field, so a reader of this struct keeps its own extInfo null.
        if (extInfo != null) {
            out.writeFieldBegin(EXT_INFO_FIELD);
            extInfo.write(out);
            out.writeFieldEnd();
        }
        if (routes != null) {
            out.writeFieldBegin(ROUTES_FIELD);
            // The header declares STRING keys, STRUCT values and the entry count before any entry,
            // so a reader knows how to parse or skip the map.
            out.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, routes.size()));
            for (Map.Entry<String, ServiceRoute> e : routes.entrySet()) {
                out.writeString(e.getKey());
                e.getValue().write(out);
            }
            out.writeMapEnd();
            out.writeFieldEnd();
        }
        DeviceExtInfo.writeString(out, AT_FIELD, at);
        DeviceExtInfo.writeString(out, C_FIELD, c);
        DeviceExtInfo.writeString(out, FY_FIELD, fy);
        // pv and flags are always written, the same as deviceType.
        out.writeFieldBegin(PV_FIELD);
        out.writeI32(pv);
        out.writeFieldEnd();
        out.writeFieldBegin(FLAGS_FIELD);
        out.writeI32(flags);
        out.writeFieldEnd();
        // The STOP field ends the read loop on the other side; without it, the reader would run on
        // into the next bytes.
        out.writeFieldStop();
        out.writeStructEnd();
    }
}
