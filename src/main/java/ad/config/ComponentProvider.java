/*
 * Builds a TrackerFactory for the AdHost service locator by pairing the host's time source with
 * one IdGenerator that is shared through the host's extras map.
 */
package ad.config;

import java.util.concurrent.ConcurrentHashMap;

import app.bid.IdGenerator;

public final class ComponentProvider implements AdHost.ServiceLocatorListener {

    public final AdHost adHost;

    public ComponentProvider(AdHost adHost) { this.adHost = adHost; }

    @Override
    public Object create() {
        AdHost adHost = this.adHost;
        TimeSource timer = adHost.getTimeSource();
        // Get or create the shared id generator
        ConcurrentHashMap map = adHost.extras;
        Object cached = map.get(IdGenerator.class);
        if (cached == null) {
            TimeSource generatorTimer = adHost.getTimeSource();
            cached = new IdGenerator(generatorTimer);
            // putIfAbsent settles a race between threads. If another thread stored a generator
            // first, that one is kept and the one built here is dropped, so every caller shares
            // one instance.
            Object existing = map.putIfAbsent(IdGenerator.class, cached);
            if (existing != null) {
                cached = existing;
            }
        }
        IdGenerator stamper = (IdGenerator) cached;

        return new TrackerFactory(timer, stamper);
    }
}
