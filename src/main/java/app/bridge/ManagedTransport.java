/*
 * For devices flagged SERVER whose provider is not already wrapped,
 * TransportManager.createTransport looks this service up in AppEnvironment. It throws
 * TransportException if none is registered, and otherwise uses getProvider's result as the
 * provider.
 */
package app.bridge;

import app.platform.registrar.Registrable;
import app.token.TokenException;
import net.renvanix.TransportException;

/**
 * Registrable service that supplies the server-side provider used for
 * server devices.
 */
public interface ManagedTransport extends Registrable {
   String getAddress();
   Selectable.Token getToken() throws TokenException;
   WhisperLinkAcceptor getProvider();
   Object getChannel() throws TransportException;
   ServiceRegistry connect() throws TransportException;
   Object getStream() throws TransportException;
   void open() throws TransportException;
   Object getHandle();
}
