package app.bridge;

import net.renvanix.Transport;
import net.renvanix.TransportException;

/**
 * Transport that forwards every call to a wrapped transport and reports
 * end of file as -1 when reading.
 */
public class DelegatingConnection extends Transport {
    /**
     * May be null: close, flush and isOpen check for it, while the other methods do not.
     */
    public Transport delegate;
    
    public DelegatingConnection(Transport delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public void close() {
    	if (delegate == null)
    		return;
       try {
          // Flush failures are ignored so that the delegate is still closed.
          delegate.flush();
       } catch (Exception e) {
       }
       delegate.close();
    }

    @Override
    public void flush() throws TransportException {
    	if (delegate == null)
    		return;
       delegate.flush();
    }
    
    @Override
    public int read(byte[] base, int offset, int limit)
    	throws TransportException {
       try {
       // Callers see -1 for end of file instead of an exception.
       return delegate.read(base, offset, limit);
       } catch (TransportException te) {
       	// error type 4 marks end of file
       	if (te.errorType == 4) {
       		return -1;
       	} else {
       		throw te;
       	}
       }
    }

	@Override
	public final int getBytesRemainingInBuffer() {
    	return delegate.getBytesRemainingInBuffer();
    }

	@Override
	public void write(byte[] base, int offset, int toWrite)
		throws TransportException {
		delegate.write(base, offset, toWrite);
	}

	@Override
	public boolean isOpen() {
		if (delegate == null)
			return false;
		
		return delegate.isOpen();
	}

   @Override
   public final void consumeBuffer(int len) {
      delegate.consumeBuffer(len);
   }

   @Override
   public final int getBufferPosition() {
     return delegate.getBufferPosition();   
   }

@Override
public final byte[] getBuffer() {
   return delegate.getBuffer();
}

@Override
public int readAt(int readAt, byte[] dst) throws TransportException {
	try {
		// Same end-of-file mapping as read: errorType 4 becomes -1 and any other error is
		// rethrown.
		return delegate.readAt(readAt, dst);
	} catch (TransportException te) {
		if (te.errorType != 4) {
			throw te;
		} else {
			return -1;
		}
	}
}
}
