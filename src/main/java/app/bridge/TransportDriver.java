/*
 * Named, startable transport driver; being Comparable lets drivers be ordered, as TransportManager
 * does in a TreeSet.
 */
package app.bridge;

public interface TransportDriver extends Comparable<TransportDriver> {
 void start();
   void stop();
   String getName();
   Prioritized getConfig();
   boolean isAvailable();
}
