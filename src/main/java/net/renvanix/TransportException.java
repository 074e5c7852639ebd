package net.renvanix;

import org.apache.thrift.transport.TTransportException;

/**
 * Thrift's TTransportException under the app's name; extending it lets the app's transports
 * override Thrift's. errorType defaults to 0 and is set only by constructors taking an int; this
 * package uses 1 for open failures and 6 for accepts on a closed server socket.
 */
public class TransportException extends TTransportException {
    private static final long serialVersionUID = 1;
    public int errorType = 0;

    public TransportException(Exception exception) {
        super(exception);
    }

    public TransportException() {
    }

    public TransportException(String str) {
        super(str);
    }

    public TransportException(int i, Throwable th) {
        super(th);
        this.errorType = i;
    }

    public TransportException(int i) {
        this.errorType = i;
    }

    public TransportException(int i, String str) {
        super(str);
        this.errorType = i;
    }

    public TransportException(String str, Exception exception) {
        super(str, exception);
    }

    public TransportException(int i, String str, Exception exception) {
        super(str, exception);
        this.errorType = i;
    }
}
