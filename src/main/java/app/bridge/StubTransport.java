/*
 * Client transport returned by CacheTransportFactory that holds only the address it was created
 * for. open and close do nothing and isOpen always reports true, while any read or write throws
 * TransportException, so callers can open, hold and close it but never move data through it.
 */
package app.bridge;

import java.util.Hashtable;

import net.renvanix.Transport;
import net.renvanix.TransportException;

/**
 * Placeholder transport that is never read from or written to.
 */
public final class StubTransport extends Transport {
   public static final Hashtable<String, Object> registry = new Hashtable<String, Object>();

   /**
    * @param name the address this transport was created for
    */
   public StubTransport(String name)  {
      super();
      this.name = name;
   }
   
   public String name;
   
   @Override
   public final int read(byte[] obj, int off, int len) throws TransportException {
      throw new TransportException("Should not be read!!");
   }

   @Override
   public final void write(byte[] obj, int off, int len)
      throws TransportException {
     throw new TransportException("Should not be written to!!");
   }

   @Override
   public final void open() throws TransportException {
   }

   @Override
   public final void close() {
   }

   @Override
   public final boolean isOpen() {
   	return true;
   }
}
