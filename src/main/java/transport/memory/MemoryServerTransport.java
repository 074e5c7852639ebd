/*
 * Server end of the in-memory transport. While running, it sits in the shared registry under its
 * service ID, so client transports can find it and queue their peers into its bounded pending
 * queue. doAccept hands those peers out one at a time. resetTimeout must run before
 * offerConnection or doAccept, which otherwise throw. close unregisters the server and pushes a
 * sentinel so that a blocked accept returns.
 */
package transport.memory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.tasks.Logger2;
import net.renvanix.ServerTransport;
import net.renvanix.Transport;
import net.renvanix.TransportException;

public final class MemoryServerTransport extends ServerTransport {
    /**
     * This sentinel is compared by identity only; doAccept never opens it or hands it out.
     */
    public static final MemoryTransport POISON_PILL = new MemoryTransport(null, "poison", 0, false);

    public final MemoryServerRegistry registry;
    public final String serviceId;
    public LinkedBlockingQueue pending;
    public int timeoutMs;
    public volatile boolean running;

    public MemoryServerTransport(MemoryServerRegistry registry, String serviceId, int timeoutMs) {
        // At most 200 connections wait to be accepted; further offers block for up to one second
        // and then fail as busy.
        this.pending = new LinkedBlockingQueue(200);
        this.running = false;
        this.registry = registry;
        this.serviceId = serviceId;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final void close() {
        if (this.running) {
            Logger2.debug("TWpMemoryServerTransport", "Closing server transport " + this.serviceId, (Throwable) null);
            MemoryServerRegistry servers = this.registry;
            // Synchronizing on the registry matches MemoryTransport.open, so a client cannot look
            // this server up while it is being removed.
            synchronized (servers) {
                if (this.serviceId != null) {
                    this.registry.services.remove(this.serviceId);
                }
            }

            this.running = false;
            // wakes up a pending accept
            this.pending.offer(POISON_PILL);
        }
    }

    @Override
    public final void resetTimeout() {
        this.running = true;
        MemoryServerRegistry servers = this.registry;
        synchronized (servers) {
            if (this.serviceId != null) {
                this.registry.services.put(this.serviceId, this);
            }
        }
    }

    @Override
    public final Transport doAccept() throws TransportException {
        if (!this.running) {
            throw new TransportException(6, "Can't accept while TWpMemoryServerTransport closed! ");
        } else {
            try {
                MemoryTransport connection = (MemoryTransport) this.pending.take();
                // The running check also covers a close that ran while take was blocked.
                if (this.running && connection != POISON_PILL) {
                    // The peer gets the server's timeout, and since it is unpaired, open only
                    // marks it open.
                    connection.timeoutMs = this.timeoutMs;
                    connection.open();
                    return connection;
                }

                // A pill or a closed server drops every queued connection and returns null.
                this.pending.clear();
            } catch (InterruptedException e) {
                Logger2.warn("TWpMemoryServerTransport", "Server socket interrupted", (Throwable) null);
            }

            return null;
        }
    }

    public final void offerConnection(MemoryTransport transport) throws TransportException {
        if (!this.running) {
            throw new TransportException(1, "Server socket is not running");
        } else {
            try {
                boolean accepted = this.pending.offer(transport, 1000, TimeUnit.MILLISECONDS);
                if (!accepted) {
                    throw new TransportException("Connection failed. Server transport is busy.");
                }
            } catch (InterruptedException e) {
                throw new TransportException("Interrupted when making connection");
            } catch (NullPointerException e) {
                throw new TransportException("Transport is null");
            }
        }
    }

    @Override
    public final void cleanup() {
        this.close();
    }
}
