package net.renvanix;

public abstract class ServerTransport {
    public abstract void close();

    public abstract Transport doAccept() throws TransportException;

    public abstract void resetTimeout() throws TransportException;

    /**
     * Callers never receive null: a null from doAccept becomes a TransportException.
     */
    public final Transport accept() throws TransportException {
        Transport doAccept = doAccept();
        if (doAccept != null) {
            return doAccept;
        }
        throw new TransportException("accept() may not return NULL");
    }

    /**
     * No-op by default, so subclasses override it to release resources.
     */
    public void cleanup() {
    }
}
