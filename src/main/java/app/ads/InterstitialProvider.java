/*
 * Lazily created singleton interstitial provider that registers with the shared
 * AdInitializeProvider when it is built. Showing is allowed unless blocked is set. Dismissal runs
 * AdActionRunnable(0), which opens the default interstitial activity from the current activity,
 * and a player state change from 0 to 2 triggers retryLoad.
 */
package app.ads;

import app.ads.core.InterstitialAd2;
import app.runtime.PlayerStates;

import com.connectsdk.service.webos.lgcast.screenmirroring.service.u2bb_2;

import app.task.TaskExecutor;

/**
 * Default interstitial provider.
 */
public final class InterstitialProvider extends InterstitialAd2 implements PlayerStates.StateListener {
    
    public static volatile InterstitialProvider instance;
    
    /**
     * While true, canShow returns false; this class never sets it, so it starts false.
     */
    public boolean blocked;
    
    public InterstitialProvider() {
        super(0, "ProvInterDef");
        // Calling getInstance here creates the initialize provider first if it does not exist yet.
        AdInitializeProvider.getInstance().setListener(this);
    }
    
    /**
     * Lazily creates the shared instance.
     */
    public static InterstitialProvider getInstance() {
        final InterstitialProvider current = instance;
        if (current != null) {
            return current;
        }
        synchronized (InterstitialProvider.class) {
            if (instance == null) {
                instance = new InterstitialProvider();
            }
        }
        return instance;
    }
    
    @Override
    public final boolean canShow() {
        return !blocked;
    }
    
    @Override
    public final void onFailed() {
        TaskExecutor.execute(new u2bb_2(this, 1));
    }
    
    @Override
    public final void onDismiss() {
        TaskExecutor.execute(new AdActionRunnable(0));
    }
    
    @Override
    public final void onStateChanged(final int oldState, final int newState) {
        // Only the exact transition 0 to 2 retries; every other pair, including 2 to 0, is
        // ignored.
        if (oldState == 0 && newState == 2) {
            retryLoad();
        }
    }
    
    /**
     * Nothing to set up.
     */
    @Override
    public final void onLoaded() {
    }
}
