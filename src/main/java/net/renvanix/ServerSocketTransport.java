/*
 * Listens for TCP connections on a local port and wraps each accepted socket in a SocketTransport.
 * The constructor binds the server socket at once. ServerTransport.accept calls doAccept, which
 * applies clientTimeout to the new connection. close clears serverSocket, and after that doAccept
 * throws a TransportException with errorType 6. cleanup only calls close.
 */
package net.renvanix;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

public final class ServerSocketTransport extends ServerTransport {
    /**
     * Read timeout in milliseconds given to each accepted client socket: 10800000 ms is 3 hours.
     */
    public int clientTimeout = 10800000;
    public ServerSocket serverSocket = null;

    public ServerSocketTransport(int port) throws TransportException {
        InetSocketAddress address = new InetSocketAddress(port);
        try {
            this.serverSocket = new ServerSocket();
            this.serverSocket.setReuseAddress(true);
            this.serverSocket.bind(address);
        } catch (IOException e) {
            // Binding failed, so the unbound socket is closed and the field cleared before the
            // error is raised.
            close();
            throw new TransportException("Could not create ServerSocket on address " + address.toString() + ".");
        }
    }

    @Override
    public final void close() {
        if (this.serverSocket != null) {
            ServerSocket serverSocket = this.serverSocket;
            if (serverSocket != null) {
                // The field is cleared before the socket is closed, so a second close does nothing
                // and doAccept then treats the transport as closed.
                this.serverSocket = null;
                try {
                    serverSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void resetTimeout() throws TransportException {
        if (this.serverSocket != null) {
            try {
                // A timeout of 0 makes accept block with no time limit.
                this.serverSocket.setSoTimeout(0);
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final Transport doAccept() throws TransportException {
        if (this.serverSocket != null) {
            try {
                Socket accept = this.serverSocket.accept();
                accept.setTcpNoDelay(true);
                SocketTransport socketTransport = new SocketTransport(accept, this.clientTimeout);
                // The SocketTransport(Socket, int) constructor stores its int only as
                // connectTimeout, so the read timeout is set here on both the field and the
                // socket.
                int i = this.clientTimeout;
                socketTransport.socketTimeout = i;
                try {
                    socketTransport.socket.setSoTimeout(i);
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                return socketTransport;
            } catch (NullPointerException e2) {
                // If serverSocket is still set, this was a real accept failure. If close has
                // cleared it, errorType 6 marks the closed-socket case.
                if (this.serverSocket != null) {
                    throw new TransportException(e2);
                }
                throw new TransportException(6, e2);
            } catch (IOException e3) {
                if (this.serverSocket != null) {
                    throw new TransportException(e3);
                }
                throw new TransportException(6, e3);
            }
        } else {
            throw new TransportException(6, "Can't accept while TServerSocket closed!");
        }
    }

    @Override
    public final void cleanup() {
        close();
    }
}
