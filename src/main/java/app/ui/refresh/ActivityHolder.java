package app.ui.refresh;

import android.view.View;

import app.ui.channel.ChannelView;
import app.ui.channel.TimelineAdapter;

/**
 * The click of a channel strip's "More" footer tile: it does what the row's own "More >>" does.
 * The footer's callback is the strip's TimelineAdapter, whose listener is the ChannelView.
 */
public final class ActivityHolder implements View.OnClickListener {
    public final MoreFooterView footer;

    public ActivityHolder(MoreFooterView footer) {
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        if (!(footer.callback instanceof TimelineAdapter)) {
            return;
        }
        TimelineAdapter adapter = (TimelineAdapter) footer.callback;
        if (adapter.listener instanceof ChannelView) {
            ChannelView row = (ChannelView) adapter.listener;
            row.onClick(row.moreView);
        }
    }
}
