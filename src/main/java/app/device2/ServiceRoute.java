/*
 * Holds a port pair and converts it to and from the Thrift wire format by hand. write emits both
 * i32 fields, with ids 1 and 2, and then a stop marker. read walks the fields until STOP and keeps
 * the ones it recognizes. Equality and hashing use both ports, so routes work as map keys and set
 * members.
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
 * How a device is reached on one channel: its plain and its secure port. A Thrift struct; a device
 * holds one per channel name ("inet", "cloud", ...).
 */
public class ServiceRoute implements java.io.Serializable {
    public static final TStruct STRUCT_DESC = new TStruct("Route");
    public static final TField PORT_FIELD = new TField("port", TType.I32, (short) 1);
    public static final TField SECURE_PORT_FIELD = new TField("securePort", TType.I32, (short) 2);

    /**
     * Zero until set. read does not reset fields, so a field the peer omits keeps its prior value.
     */
    public int port;
    public int securePort;

    public ServiceRoute() {
    }

    public ServiceRoute(ServiceRoute other) {
        this.port = other.port;
        this.securePort = other.securePort;
    }

    /**
     * Null-tolerant comparison; equals calls it after its type check, and hashCode hashes the same
     * two ports, so equal routes hash alike.
     */
    public final boolean matches(ServiceRoute other) {
        return other != null && port == other.port && securePort == other.securePort;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceRoute && matches((ServiceRoute) o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(port, securePort);
    }

    @Override
    public String toString() {
        return "Route(port:" + port + ", securePort:" + securePort + ")";
    }

    public final void read(TProtocol in) throws TException {
        in.readStructBegin();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            // Unknown ids and wrong types are skipped, so a newer peer's extra fields do no harm.
            if (field.id == 1 && field.type == TType.I32) {
                port = in.readI32();
            } else if (field.id == 2 && field.type == TType.I32) {
                securePort = in.readI32();
            } else {
                // skip consumes the whole value, so the next readFieldBegin lands on a field
                // header.
                TProtocolUtil.skip(in, field.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
    }

    public final void write(TProtocol out) throws TException {
        out.writeStructBegin(STRUCT_DESC);
        out.writeFieldBegin(PORT_FIELD);
        out.writeI32(port);
        out.writeFieldEnd();
        out.writeFieldBegin(SECURE_PORT_FIELD);
        out.writeI32(securePort);
        out.writeFieldEnd();
        // The STOP marker is what ends read's loop on the other side.
        out.writeFieldStop();
        out.writeStructEnd();
    }
}
