/*
 * Thrift TException that always carries a fixed message about a null checkToken result.
 */
package app.bridge;

import org.apache.thrift.TException;

public final class NullTokenException extends TException {
   public NullTokenException() {
      super("checkToken returns null result");
   }
}
