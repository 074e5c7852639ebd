/*
 * A Consumer whose accept branches on the kind fixed at construction. Kind 0 casts the argument to
 * Consumer and passes it to a static RewardedAdDelegate method. Any other kind casts it to
 * u2bc_2.u2bb_2 and calls onVideoResumed.
 */
package app.rewarded.consumer;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.video.vast.vastplayer.u2bc_2;

public final class RewardedConsumer implements Consumer {
    public final int kind;

    public RewardedConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // If the argument does not match the type its kind expects, the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                RewardedAdDelegate.ʻʼʽʾ((Consumer) obj);
                return;
            default:
                ((u2bc_2.u2bb_2) obj).onVideoResumed();
                return;
        }
    }
}
