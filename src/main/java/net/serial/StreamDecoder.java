package net.serial;

import org.apache.thrift.protocol.TProtocolFactory;

/**
 * Decodes structs from bytes: callers wrap the bytes in a transport and read the struct from
 * factory's protocol over it.
 */
public final class StreamDecoder {
    public final TProtocolFactory factory;

    public StreamDecoder(TProtocolFactory factory) {
        this.factory = factory;
    }
}
