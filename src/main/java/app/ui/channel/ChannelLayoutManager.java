package app.ui.channel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The layout of a channel's card strip. The strip's cards are replaced whole when the channel
 * reloads, so no predictive (appear/disappear) animations are run for them.
 */
public final class ChannelLayoutManager extends LinearLayoutManager {
    public ChannelLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
