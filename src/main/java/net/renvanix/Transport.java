package net.renvanix;

import org.apache.thrift.transport.TTransport;

/**
 * WhisperLink's transport: a Thrift TTransport, so Thrift protocols run over it, whose calls fail
 * with the app's TransportException (errorType 4 at end of stream).
 */
public abstract class Transport extends TTransport {

    /**
     * Accepted sockets and wrapping transports arrive connected, so opening does nothing unless a
     * transport overrides it.
     */
    @Override
    public void open() throws TransportException {
    }

    @Override
    public abstract int read(byte[] buf, int off, int len) throws TransportException;

    @Override
    public abstract void write(byte[] buf, int off, int len) throws TransportException;

    @Override
    public void flush() throws TransportException {
    }

    /**
     * Reads exactly len bytes into the start of dst, as the header readers need; a stream that ends
     * first fails with errorType 4.
     */
    public int readAt(int len, byte[] dst) throws TransportException {
        int got = 0;
        while (got < len) {
            int n = read(dst, got, len - got);
            if (n <= 0) {
                throw new TransportException(4, "Stream ended after " + got + " of " + len + " bytes");
            }
            got += n;
        }
        return got;
    }

    /** Null unless the transport has a connected peer to name. */
    public String getRemoteAddress() {
        return null;
    }
}
