package ad.config;

import java.util.Arrays;

import app.player.PlayerEvents;
import app.player.PlayerState;
import app.player.ServiceRoute;
import app.receiver.ReceiverRegistry;
import logging.LoggerFactory;
import logging.handlers.HandlerEntry;

/**
 * One class serves two callbacks. What `target` must be depends on which one runs: an AdHost for
 * create(), a ServiceRoute for invoke(). Any other type throws ClassCastException.
 */
public final class HandlerListSupplier implements
        AdHost.ServiceLocatorListener, ReceiverRegistry.ReceiverCallback {

    public final Object target;

    public HandlerListSupplier(Object target) { this.target = target; }

    // AdHost.ServiceLocatorListener implementation
    @Override
    public Object create() {
        AdHost adHost = (AdHost) this.target;

        // Console handler
        LazyProvider stdoutHandlerProvider = new LazyProvider(adHost);
        HandlerEntry stdoutHandler = new HandlerEntry<>("ConsoleHandler", stdoutHandlerProvider);
        // Remote handler
        RemoteLogProvider remoteLogProvider = new RemoteLogProvider(adHost);
        HandlerEntry remoteLogger = new HandlerEntry<>("RemoteHandler", remoteLogProvider);
        // Logger factory over both handlers
        return new LoggerFactory(Arrays.asList(new HandlerEntry[]{stdoutHandler, remoteLogger}));
    }

    // ReceiverCallback implementation
    @Override
    public void invoke(Object handler) {
        ServiceRoute factory = (ServiceRoute) target;
        PlayerEvents.Listener eventHandler = (PlayerEvents.Listener) handler;
        int version = PlayerState.VERSION;
        // Both listener callbacks get the same payload, with onLoadingChanged always first.
        eventHandler.onLoadingChanged(factory.payload);
        eventHandler.onIsLoadingChanged(factory.payload);
    }
}
