package net.protocol;

import org.apache.thrift.protocol.TProtocolException;

/**
 * Thrift's TProtocolException under the app's name; the app passes the message first and the
 * Thrift error type (0, unknown) second.
 */
public class ProtocolException extends TProtocolException {
    private static final long serialVersionUID = 1;

    public ProtocolException(String message, int type) {
        super(type, message);
    }
}
