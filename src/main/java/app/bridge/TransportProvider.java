/*
 * Exposes one method, accept2, returning an array of transport drivers.
 */
package app.bridge;

public interface TransportProvider {

    TransportDriver[] accept2();
    
}
