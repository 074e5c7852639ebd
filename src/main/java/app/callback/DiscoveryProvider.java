/*
 * Exposes an array of ServiceBinder instances supplied by the implementer.
 */
package app.callback;

public interface DiscoveryProvider
{
    public abstract ServiceBinder[] getProviders();
}
