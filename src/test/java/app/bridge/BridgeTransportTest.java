/*
 * Starts a server socket transport on a free port and accepts on another thread. A client
 * BridgeTransport then opens, and flush sends its Device. The server end's bridge field must hold
 * the same device, checked field by field, through a nested route, and with equals.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.device2.Device;
import app.device2.ServiceRoute;
import net.renvanix.ServerSocketTransport;
import net.renvanix.SocketTransport;

import org.junit.Test;

/** A device sent by the client end of a bridge over a socket on 127.0.0.1 arrives whole at the server end. */
public class BridgeTransportTest {

    @Test
    public void deviceSentOverLoopbackSocketIsReadBack() throws Exception {
        ServerSocketTransport server = new ServerSocketTransport(0);
        // Port 0 let the system choose, so the real port is read back for the client.
        int port = server.serverSocket.getLocalPort();
        AcceptingTransport acceptor = new AcceptingTransport(server);
        ExecutorService pool = Executors.newSingleThreadExecutor();
        try {
            // The server end reads the client's device while accepting.
            Future<BridgeTransport> accepted = pool.submit(() -> (BridgeTransport) acceptor.accept());

            Device sent = new Device();
            sent.uuid = "uuid-1";
            sent.friendlyName = "Living room";
            ServiceRoute route = new ServiceRoute();
            route.port = 4070;
            route.securePort = 4071;
            sent.putRoute(route, "inet");
            BridgeTransport client = new BridgeTransport(new SocketTransport("127.0.0.1", port, 2000, 2000), sent, false);
            client.open();
            // Flushing sends the device to the server end.
            client.flush();

            // The 5 s bound makes a stuck accept fail the test instead of hanging it.
            Device received = accepted.get(5, TimeUnit.SECONDS).bridge;
            assertEquals("uuid-1", received.uuid);
            assertEquals("Living room", received.friendlyName);
            assertEquals(4071, received.routes.get("inet").securePort);
            assertEquals(sent, received);
            client.close();
        } finally {
            // shutdownNow interrupts the accepting thread if accept never returned.
            pool.shutdownNow();
            server.close();
        }
    }
}
