package net.serial;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Encodes structs to bytes: writer is a protocol from the given factory over buffer. The buffer is
 * reused, so a caller resets it before each struct and holds its own lock.
 */
public final class StreamEncoder {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public final TProtocol writer;

    public StreamEncoder(TProtocolFactory factory) {
        writer = factory.getProtocol(new TIOStreamTransport(buffer));
    }
}
