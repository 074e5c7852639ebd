package net.protocol;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

import net.renvanix.Transport;

/**
 * The app's protocol base: a Thrift TProtocol over the app's Transport, which its protocols read
 * byte by byte (Transport.readAt), and which sends what it holds on flush.
 */
public abstract class TransportProtocol extends TProtocol {
    public final Transport transport;

    protected TransportProtocol(Transport transport) {
        super(transport);
        this.transport = transport;
    }

    public abstract void flush() throws TException;
}
