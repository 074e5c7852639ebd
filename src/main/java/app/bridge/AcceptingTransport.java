package app.bridge;

import net.renvanix.ServerTransport;
import net.renvanix.Transport;
import net.renvanix.TransportException;

/**
 * A server transport that wraps every accepted connection in an opened
 * {@link BridgeTransport}.
 */
public final class AcceptingTransport extends DelegatingTransport {
	/**
	 * Create an accepting transport.
	 * @param provider the server transport whose connections are accepted
	 */
public AcceptingTransport(ServerTransport provider) {
super(provider);
}

@Override
public final Transport doAccept() throws TransportException {
   Transport wrapped2 = wrapped.accept();
   
   // Opened before returning, so an open failure propagates from doAccept itself rather than
   // surfacing later in the caller.
   final BridgeTransport tr = new BridgeTransport(wrapped2, null, true);
   boolean opened = false;
   try {
      tr.open();
      opened = true;
   } finally {
      if (!opened) {
         wrapped2.close();
      }
   }
   return tr;
}
}
