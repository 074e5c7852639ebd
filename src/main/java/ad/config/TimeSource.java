/*
 * Supplies the current time as a long through a single now() method.
 */
package ad.config;

public interface TimeSource {

    long now();

}
