/*
 * Server transport wrapper that turns each connection accepted from the wrapped provider into an
 * opened ServiceRegistry, carrying the channel name and secure flag given at construction.
 * TransportManager builds it with the factory name and secure set to true.
 */
package app.bridge;

import app.link.LinkException;
import app.tasks.Logger2;
import net.renvanix.ServerTransport;
import net.renvanix.Transport;
import net.renvanix.TransportException;

public final class WhisperLinkAcceptor extends DelegatingTransport {

	public String channelName;
	public boolean isSecure;


	public WhisperLinkAcceptor(ServerTransport provider, String name, boolean aIsSecure) {
		super(provider);
		channelName = name;
		isSecure = aIsSecure;
	}

	@Override
	public final Transport doAccept() throws TransportException {
	   Logger2.logInfo("TWhisperLinkServerTransport", "WL Transport Accept"+"Impl"+" chan="+channelName, null);
	   ServiceRegistry tr = null;
		try {
			tr = new ServiceRegistry(wrapped.accept(), null, null, null, null, false, null, channelName, null, isSecure, null, 0, null, null, null);
			try { 
				tr.open();
			} catch (LinkException e) {
				// unsuccessful connection - throw exception 
				Logger2.logError("TWhisperLinkServerTransport", "Fail to open TWhisperLinkTransport during TWhisperLinkServerTransport accept", e);
				// A registry that fails to open is closed before the failure is rethrown as a new
				// exception of the same kind, so the accepted connection does not stay open.
				tr.close();
				throw new LinkException(e.errorType, e);
			} catch(TransportException te) {
				Logger2.logError("TWhisperLinkServerTransport", "Fail to open TWhisperLinkTransport during TWhisperLinkServerTransport accept", te);
				tr.close();
				throw new TransportException(te);
			}
		} catch (LinkException e) {
			throw e;
		} catch (TransportException e) {
			throw e;			
		} catch (Exception e) {
			// Any other failure, such as one from the ServiceRegistry constructor, closes the
			// wrapped provider itself, ignoring errors from that close, and surfaces as a
			// TransportException.
			Logger2.logInfo("TWhisperLinkServerTransport", "Problem accepting connection", e);	
			try {
				wrapped.close();
			} catch (Exception e2){
			}
				throw new TransportException(e);
		}
      return tr;
   }
}
