/*
 * Runs one of five actions on a stored target, the type code choosing both the action and the
 * class the target is cast to.
 */
package app.runtime.tasks;

import com.smaato.sdk.core.locationaware.LocationAwareGdprImpl;

import kotlin.jvm.functions.Function1;

import channels.ChannelRegistry;

import app.browser2.UiState;

import app.immersive.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.banner.MrecAdView;

public final class ActionRunner implements Runnable {
    public final int type;
    public final Object target;

    public ActionRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target of the wrong class throws ClassCastException; any type outside 0 to 3 takes the
        // default branch.
        switch (type) {
            case 0:
                Function1 adState = (Function1) target;
                // Throws if the callback is null, before it receives an expand error.
                Intrinsics.checkNotNull(adState, "$onResult");
                adState.invoke(new UiState.Error("Interstitial ad can't be expanded", "expand"));
                break;
            case 1:
                ChannelRegistry registry = (ChannelRegistry) target;
                for (ChannelRegistry.Channel channel : registry.channels.values()) {
                    // An active owner gives state 2 and an inactive one gives 1; the pending
                    // update is cleared only after every channel is set.
                    channel.setState(channel.owner.isActive() ? 2 : 1);
                }
                registry.pendingUpdate = null;
                break;
            case 2:
                BaseActivity activity = (BaseActivity) target;
                int i = BaseActivity.INITIAL_FLAG;
                break;
            case 3:
                MrecAdView.updateVisibility((MrecAdView) target);
                break;
            default:
                ((LocationAwareGdprImpl) target).checkConsentCountry();
                break;
        }
    }
}
