package app.bridge;

import net.base.BaseTransportException;

/**
 * Fixed message that names no token or cause.
 */
public final class NullTokenException extends BaseTransportException {
   public NullTokenException() {
      super("checkToken returns null result");
   }
}
