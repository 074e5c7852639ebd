// Stand-in for an ad SDK's dependency container, which the program names adhost.AdHost: a
// component factory (the lgcast ConnectionDispatcher's createConfig, among BidMachine's steps)
// makes an ad configuration from its two options. The stand-in SDKs register no components.

package adhost;

public interface AdHost {
    Object getPrimaryOption();

    Object getSecondaryOption();

    /** Makes a component from the container. */
    interface ServiceLocatorListener {
        Object createConfig();
    }
}
