/*
 * Shows one channel as a card: title, subtitle, a "More >>" button and a three-column grid of
 * media cards. setData wraps the bundle's CardItems in GridItems and repeats leading items until
 * the list fills whole rows. It then sets the grid's height to hold every row, using the same
 * width and spacing math as GridAdapter. onClick reads the stored channel, so setChannel or
 * setData must run before the button is usable.
 */
package ui.grid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.R;

import java.util.ArrayList;

import app.analytics.Analytics;
import app.analytics.events.PageEvents;
import app.download.logging.AppLogger;
import app.state2.Colors;
import app.user.config.Channel;
import feed.CardItem;
import feed.ChannelBundle;
import ui.grid.GridItem;
import app.util.LayoutUtils;

public final class ChannelCard extends ConstraintLayout implements View.OnClickListener {
    public GridAdapter adapter;
    public TextView moreButton;
    public Channel channel;
    public TextView subtitleView;
    public TextView titleView;
    public GridView gridView;
    /**
     * Time of the last accepted click, in milliseconds from currentTimeMillis, used to debounce
     * clicks.
     */
    public long lastClickTime = 0;

    public ChannelCard(@NonNull Context context) {
        super(context);

        // Inflating with this as the root attaches the layout's children here, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.channel_view, this);

        titleView = findViewById(R.id.title);
        titleView.setTextColor(Colors.TITLE_COLOR);

        subtitleView = findViewById(R.id.subtitle);
        subtitleView.setTextColor(Colors.SUBTITLE_COLOR);

        moreButton = findViewById(R.id.more_button);
        moreButton.setOnClickListener(this);
        moreButton.setText("More >>");

        gridView = findViewById(R.id.grid_view);

        // These 6dp gaps match the colspacing that setData and GridAdapter subtract when sizing
        // cells.
        gridView.setHorizontalSpacing(LayoutUtils.dp(6.0F));
        gridView.setVerticalSpacing(LayoutUtils.dp(6.0F));

        adapter = new GridAdapter();

        gridView.setAdapter(adapter);
    }


    @Override
    public final void onClick(View v) {
        long time = System.currentTimeMillis();
        // Clicks within 500 ms of the last accepted one are dropped without updating
        // lastClickTime. With clicks at 1000, 1300 and 1600 ms, only the first and third pass.
        if (time - lastClickTime < 500) {
            return;
        }
        lastClickTime = time;

        // Needs channel set first; with no channel stored, channel.getUrl() throws
        // NullPointerException.
        if (v == moreButton) {
            final AppLogger.AppLogSink info = new AppLogger.AppLogSink();
            info.setDataUrl(channel.getUrl());
            PageEvents.logPageClick(this, "more", info);

            Analytics.reportMoreClick(channel);
        }
    }


    @UiThread
    public void setChannel(Channel channel) {
        // A null channel is ignored and the previous one stays. titleView is non-null once the
        // constructor has found it.
        if (titleView != null && channel != null) {
            this.channel = channel;
            titleView.setText(this.channel.getTitle());
            String subtitle = this.channel.subtitle.value;
            subtitleView.setText(subtitle);
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    @UiThread
    public void setData(ChannelBundle data) {
        // A null bundle leaves the grid and its contents unchanged.
        if (data == null) {
            return;
        }
        if (data.channel != null) setChannel(data.channel);

        ArrayList<GridItem> items = new ArrayList<>();
        for (CardItem card : data.items) {
            items.add(new GridItem(card));
        }

        // Clearing first keeps old items from mixing with the new list or the padding.
        adapter.items.clear();
        if (!items.isEmpty()) {
            adapter.items.addAll(items);
            // repeat leading items until the last row is full
            int i = 0;
            int num = 3;
            int cols = adapter.items.size() % num;
            // For example, 5 items give 5 % 3 = 2, so item 0 is appended to reach 6. 4 items get
            // items 0 and 1 appended. At most two items are added, so i stays inside the list.
            while (cols != 0) {
                GridItem appp = adapter.items.get(i++);
                adapter.items.add(appp);
                cols = adapter.items.size() % num;
            }
        }

        adapter.notifyDataSetChanged();

        ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();

        // For example, with width 1080, dp(6) = 18 and dp(40) = 120, thumbheight is (1080 - 72) /
        // 3 = 336 and the row height is 336 + 120 + 18 = 474.
        int width = LayoutUtils.getRootView().getWidth();
        int colspacing = LayoutUtils.dp(6.0F);
        int thumbheight = (width - colspacing * 4) / 3;
        int height = thumbheight + LayoutUtils.dp(40.0F) + LayoutUtils.dp(6.0F);
        int slen = items.size();
        // slen counts the unpadded list, but erw rounds up a partial row, so the row count matches
        // the padded list: 5 items give 5 / 3 + 1 = 2 rows, the same as 6 / 3.
        int erw = items.size() % 3 != 0 ? 1 : 0;
        layoutParams.height = (slen / 3 + erw) * (height);

        gridView.setLayoutParams(layoutParams);
    }


    /**
     * Wraps a ChannelCard for a RecyclerView and keeps a typed reference to it.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ChannelCard card;

        public ItemHolder(@NonNull ChannelCard card) {
            super(card);

            this.card = card;
        }
    }
}
