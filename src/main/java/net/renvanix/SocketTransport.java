/*
 * Carries bytes over one TCP socket, either as a client that connects to host and port or around a
 * socket a server has already accepted. Both paths put 1024-byte buffered streams into the
 * inherited inputStream and outputStream fields. close calls the base close, then closes the
 * socket and clears the field.
 */
package net.renvanix;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

public final class SocketTransport extends BaseTransport {
    /**
     * Millisecond timeout passed to Socket.connect in open; the accepted-socket constructor stores
     * its int argument here.
     */
    public final int connectTimeout;
    public String host = null;
    public int port = 0;
    public Socket socket = null;
    public int socketTimeout = 0;

    @Override
    public final void close() {
        super.close();
        if (this.socket != null) {
            try {
                this.socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.socket = null;
        }
    }

    @Override
    public final boolean isOpen() {
        return this.socket == null ? false : this.socket.isConnected();
    }

    public final void createSocket() {
        this.socket = new Socket();
        try {
            // Turning linger off makes close return at once. Disabling Nagle sends small writes
            // without delay. A socketTimeout of 0 makes reads block with no limit.
            this.socket.setSoLinger(false, 0);
            this.socket.setTcpNoDelay(true);
            this.socket.setSoTimeout(this.socketTimeout);
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void open() throws TransportException{
        if (!isOpen()) {
            // A missing host or a port of 0 or below fails with errorType 1 before any connect is
            // attempted.
            if (this.host == null || this.host.length() == 0) {
                throw new TransportException(1, "Cannot open null host.");
            } else if (this.port <= 0) {
                throw new TransportException(1, "Cannot open without port.");
            } else {
                // close sets the socket to null, so reopening after close builds a fresh socket
                // here.
                if (this.socket == null) {
                    createSocket();
                }
                try {
                    this.socket.connect(new InetSocketAddress(this.host, this.port), this.connectTimeout);
                    this.inputStream = new BufferedInputStream(this.socket.getInputStream(), 1024);
                    this.outputStream = new BufferedOutputStream(this.socket.getOutputStream(), 1024);
                } catch (IOException e) {
                    // A failed connect leaves the socket unusable, so it is closed and cleared,
                    // and the next open creates a new one.
                    close();
                    throw new TransportException(1, e);
                }
            }
        }
    }

    @Override
    public final String getRemoteAddress() {
        String str = null;
        if (this.socket != null) {
            Socket socket = this.socket;
            if (socket.isConnected()) {
                str = socket.getInetAddress().getHostAddress();
            }
        }
        return str;
    }

    /**
     * The arguments are host, port, connect timeout and read timeout. The socket is created
     * unconnected, so open must still be called.
     */
    public SocketTransport(String str, int i, int i2, int i3) {
        this.host = str;
        this.port = i;
        this.connectTimeout = i2;
        this.socketTimeout = i3;
        createSocket();
    }

    public SocketTransport(Socket socket, int i) throws TransportException{
        this.socket = socket;
        this.connectTimeout = i;
        try {
            this.socket.setSoLinger(false, 0);
            this.socket.setTcpNoDelay(true);
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if (isOpen()) {
            try {
                // The read timeout is saved, set to 2000 ms while the streams are obtained, then
                // restored, so the socket's own timeout survives.
                int soTimeout = this.socket.getSoTimeout();
                this.socket.setSoTimeout(2000);
                this.inputStream = new BufferedInputStream(this.socket.getInputStream(), 1024);
                this.outputStream = new BufferedOutputStream(this.socket.getOutputStream(), 1024);
                this.socket.setSoTimeout(soTimeout);
            } catch (IOException e2) {
                close();
                throw new TransportException(1, e2);
            }
        }
    }
}
