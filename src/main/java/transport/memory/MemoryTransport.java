/*
 * In-process byte transport made of piped streams. A paired instance opens by creating an unpaired
 * peer with the same service ID and cross-connecting the pipes so each side's output feeds the
 * other's input. It then offers the peer to the server transport registered under that ID, whose
 * doAccept opens it. Reads and writes run on a two-thread executor and wait at most timeoutMs, so
 * a blocked pipe becomes a timeout error. close flushes, closes the base streams and stops the
 * executor.
 */
package transport.memory;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.tasks.Logger2;
import net.renvanix.BaseTransport;
import net.renvanix.TransportException;

public final class MemoryTransport extends BaseTransport {

    public final MemoryServerRegistry registry;
    public final String serviceId;
    public boolean paired;
    public int timeoutMs;
    public volatile boolean open;
    /**
     * Two threads let one read and one write block on the pipes at the same time.
     */
    public final ExecutorService executor;

    public MemoryTransport(MemoryServerRegistry registry, String serviceId, int timeoutMs, boolean paired) {
        this.paired = true;
        this.open = false;
        this.registry = registry;
        // The output pipe exists from construction so that a peer's input pipe can connect to it
        // during open.
        this.outputStream = new PipedOutputStream();
        this.timeoutMs = timeoutMs;
        this.serviceId = serviceId;
        this.paired = paired;
        this.executor = Executors.newFixedThreadPool(2);
    }

    @Override
    public final void close() {
        // Closing a transport that is not open does nothing.
        if (!this.open) {
            return;
        }

        try {
            flush();
        } catch (TransportException e) {
            Logger2.debug("TWpMemoryTransport", "Error when flushing", (Throwable) null);
        }

        super.close();
        this.open = false;
        this.executor.shutdown();
    }

    @Override
    public final int read(final byte[] buffer, final int offset, final int length) throws TransportException {
        if (!this.open) {
            throw new TransportException(1, "Transport is not open");
        } else {
            Future future = null;
            try {
                // runs on the executor so that the read can time out
                Callable task = new Callable() {
                    public Integer call() throws Exception {
                        // PipedInputStream.read blocks until data arrives and returns -1 once the
                        // writing side is closed; that value is passed through as the count.
                        return Integer.valueOf(MemoryTransport.this.inputStream.read(buffer, offset, length));
                    }
                };

                future = this.executor.submit(task);
                // With the factory default of 10,800,000 ms, a read waits up to three hours for
                // data.
                return ((Integer) future.get((long) this.timeoutMs, TimeUnit.MILLISECONDS)).intValue();
            } catch (final InterruptedException e) {
                throw new TransportException(0, "Interrupted when reading", e);
            } catch (ExecutionException e) {
                throw new TransportException(0, "Execution exception when reading", e);
            } catch (TimeoutException e) {
                // Cancelling with interruption makes the pipe call still blocked on the worker
                // thread give up, which frees that thread.
                future.cancel(true);
                throw new TransportException(3, "Timed out when reading", e);
            } catch (Exception e) {
                // Anything else, such as a submission the executor rejects, is reported with code
                // 4.
                throw new TransportException(4, "Exception when reading", e);
            }
        }
    }

    @Override
    public final void write(final byte[] buffer, final int offset, final int length) throws TransportException {
        if (!this.open) {
            throw new TransportException(1, "Transport is not open");
        } else {
            Future future = null;
            try {
                // runs on the executor so that the write can time out
                Callable task = new Callable() {
                    public Object call() throws Exception {
                        // PipedOutputStream.write blocks while the pipe buffer is full until the
                        // other side reads, and the timeout bounds that wait.
                        MemoryTransport.this.outputStream.write(buffer, offset, length);
                        return null;
                    }
                };
                future = this.executor.submit(task);
                future.get((long) this.timeoutMs, TimeUnit.MILLISECONDS);
            } catch (final InterruptedException e) {
                throw new TransportException(0, "Interrupted when writing", e);
            } catch (ExecutionException e) {
                throw new TransportException(0, "Execution exception when writing", e);
            } catch (TimeoutException e) {
                // As in read, the interrupt frees the worker blocked on a full pipe.
                future.cancel(true);
                throw new TransportException(3, "Timed out when writing", e);
            } catch (Exception e) {
                throw new TransportException(4, "Exception when writing", e);
            }
        }
    }

    @Override
    public final boolean isOpen() {
        return this.open;
    }

    @Override
    public final void open() throws TransportException {
        if (this.open) {
            return;
        }
        // An unpaired transport, such as a peer handed to a server, skips pairing and is only
        // marked open.
        if (this.paired) {
            // create the server-side peer, cross-connect the pipes and hand it to the server transport
            MemoryServerRegistry servers = this.registry;
            String id = this.serviceId;
            // The peer is unpaired so that opening it on the server side does not create yet
            // another peer.
            MemoryTransport peer = new MemoryTransport(servers, id, this.timeoutMs, false);

            try {
                // After these two lines, bytes written by this transport are read by the peer, and
                // bytes written by the peer are read here.
                peer.inputStream = new PipedInputStream((PipedOutputStream) this.outputStream);
                this.inputStream = new PipedInputStream((PipedOutputStream) peer.outputStream);
            } catch (IOException e) {
                throw new TransportException(0, "Error paring transport streams", e);
            }

            // Holding the registry lock keeps the server from unregistering between the lookup and
            // the offer, matching the lock taken in the server's close.
            synchronized (servers) {
                if (id == null) {
                    throw new TransportException(0, "Invalid input when adding incoming connection");
                }

                if (!id.equals(peer.serviceId)) {
                    throw new TransportException(0, "Service ID\'s don\'t match when adding incoming connection");
                }

                // If no server is running under this ID, open fails with code 1, the same code the
                // server uses when it is not running.
                if (!servers.services.containsKey(id)) {
                    throw new TransportException(1, "Server socket is not running");
                }

                ((MemoryServerTransport) servers.services.get(id)).offerConnection(peer);
            }
        }
        // Set only after pairing succeeds, so a failed open() leaves the transport closed and a
        // repeated open() after success returns early.
        this.open = true;
    }
}
