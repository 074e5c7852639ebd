package ad.config;

import java.util.Arrays;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.Player;

import dependency.Lazy;
import logging.LoggerFactory;
import registry.ReceiverRegistry;

/**
 * One class serves two callbacks. What `target` must be depends on which one runs: an AdHost for
 * create(), the Player for invoke(). Any other type throws ClassCastException.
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
        Lazy stdoutHandler = new Lazy<>("ConsoleHandler", stdoutHandlerProvider);
        // Remote handler
        RemoteLogProvider remoteLogProvider = new RemoteLogProvider(adHost);
        Lazy remoteLogger = new Lazy<>("RemoteHandler", remoteLogProvider);
        // Logger factory over both handlers
        return new LoggerFactory(Arrays.asList(new Lazy[]{stdoutHandler, remoteLogger}));
    }

    // ReceiverCallback implementation
    @Override
    public void invoke(Object handler) {
        Player factory = (Player) target;
        Player.Listener eventHandler = (Player.Listener) handler;
        int version = ExoPlayerLibraryInfo.VERSION_INT;
        // Both listener callbacks get the same payload, with onLoadingChanged always first.
        eventHandler.onLoadingChanged(factory.isLoading());
        eventHandler.onIsLoadingChanged(factory.isLoading());
    }
}
