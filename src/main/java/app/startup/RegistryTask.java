package app.startup;

import java.util.ArrayList;

import splayer.receiver.ReceiverRegistry;

/**
 * Queued by MyService once its request receiver is registered. Kind 1: takes the requests the
 * receiver has stored so far (the JSON of each "filter_service_req" broadcast) off the registry and
 * logs them; the service's own command tasks answer through "filter_service_rsp".
 */
public final class RegistryTask implements Runnable {
    public final Object target;
    public final int kind;

    public RegistryTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ReceiverRegistry registry = (ReceiverRegistry) target;
            ArrayList entries;
            registry.lock.writeLock().lock();
            entries = new ArrayList(registry.entries);
            registry.entries.clear();
            registry.lock.writeLock().unlock();
            for (Object entry : entries) {
                android.support.v4.media.u2bb_2.ʽ("RegistryTask ", "request " + entry, 0);
            }
        }
    }
}
