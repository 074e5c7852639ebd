/*
 * Lazily created singleton rewarded provider that follows the interstitial provider's pattern and
 * registers with AdInitializeProvider when it is constructed. Failure posts AdTaskRunnable target
 * 0, which tracks an event and resets retryCount. Dismissal posts RewardActivityLauncher to open
 * the default rewarded activity. A player state change from 0 to 2 triggers retryLoad.
 */
package app.ads;

import app.ads.core.BannerAd;
import app.runtime.PlayerStates;

import app.task.TaskExecutor;

/**
 * Default rewarded provider.
 */
public final class RewardedProvider extends BannerAd implements PlayerStates.StateListener {
    
    public static volatile RewardedProvider instance;
    
    /**
     * When true, canShow returns false; it defaults to false and nothing here changes it.
     */
    public boolean blocked;
    
    public RewardedProvider() {
        super(0, "ProvRewardDef");
        AdInitializeProvider.getInstance().setListener(this);
    }
    
    /**
     * Lazily creates the shared instance.
     */
    public static RewardedProvider getInstance() {
        final RewardedProvider current = instance;
        if (current != null) {
            return current;
        }
        synchronized (RewardedProvider.class) {
            if (instance == null) {
                instance = new RewardedProvider();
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
        // Target 0 resets this provider's retryCount, so the reset happens on the executor and not
        // in this call.
        TaskExecutor.execute(new AdTaskRunnable(this, 0));
    }
    
    @Override
    public final void onDismiss() {
        // Showing opens the default rewarded activity.
        TaskExecutor.execute(new RewardActivityLauncher());
    }
    
    @Override
    public final void onStateChanged(final int oldState, final int newState) {
        // Only the exact transition from 0 to 2 retries loading.
        if (oldState == 0 && newState == 2) {
            retryLoad();
        }
    }
    
    @Override
    public final void onLoaded() {
    }
}
