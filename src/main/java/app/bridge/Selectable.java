package app.bridge;

/**
 * Something whose readiness can be checked.
 */
public interface Selectable {
   /**
    * Empty marker class; ManagedTransport.getToken returns instances of it.
    */
   final class Token {
   }
   boolean isReady();
}
