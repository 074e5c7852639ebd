/*
 * Shows one feed channel as a header with a title, a subtitle and a More link, above a horizontal
 * RecyclerView of cards. The constructor inflates the layout, colours the text, wires the
 * TimelineAdapter with this view as its listener, and sizes the list from the screen width.
 * setData builds CardModel rows and hands them to the adapter. It reads the channel's type and
 * flags, so it needs either a bundle that carries a channel or a channel already set by
 * setChannel. setChannel sets header visibility and list height by channel type, and onClick
 * debounces clicks on More before logging them.
 */
package app.ui.channel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.R;

import java.util.ArrayList;

import app.analytics.Analytics;
import feed.CardItem;
import app.user.config.Channel;
import app.analytics.events.PageEvents;
import feed.CardModel;
import feed.ChannelBundle;
import app.ui.refresh.DecorationFactory;
import app.state2.Colors;
import app.download.logging.AppLogger;
import app.util.LayoutUtils;

public final class ChannelView extends ConstraintLayout implements View.OnClickListener, TimelineAdapter.Listener {
	public Channel channel;
	public TextView titleView, subtitleView;
	public TextView moreView;
	public RecyclerView recyclerView;
	public TimelineAdapter adapter;
	public long lastClickTime = 0;

	public ChannelView(@NonNull Context context) {
		super(context);
		LayoutInflater.from(context).inflate(2131558541, this);
		titleView = findViewById(R.id.title);
		titleView.setTextColor(Colors.TITLE_COLOR);

		subtitleView = findViewById(R.id.subtitle);
		subtitleView.setTextColor(Colors.SUBTITLE_COLOR);

		moreView = findViewById(R.id.more);
		moreView.setOnClickListener(this);
		moreView.setText("More >>");

		recyclerView = findViewById(R.id.timeline);
		adapter = new TimelineAdapter();
		adapter.listener = this;

		LinearLayoutManager linearLayoutManager = new ChannelLayoutManager(getContext());
		linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

		// height from the item width: screen width minus margins, 3.75 items visible
		ViewGroup.MarginLayoutParams params = (MarginLayoutParams) recyclerView.getLayoutParams();
		int augin = LayoutUtils.dp(4);
		// For example, on a 1080 px wide screen with dp(4)=8 and dp(25)=50, the item width is
		// (1080-16)/3.75 = 283 px, and the height is (283+50)/0.67 = 497 px.
		int itemWidth = (int) ((LayoutUtils.screenSize().getWidth() - augin * 2) / 3.75);
		params.height = (int) ((itemWidth + LayoutUtils.dp(25)) / 0.67);
		
		// them decore
		recyclerView.addItemDecoration(DecorationFactory.createDecoration(getContext(), 0, augin));

		recyclerView.setLayoutParams(params);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(adapter);

	}

	@Override
	public final void onClick(View v) {
		
		// Clicks less than 500 ms after the last accepted click are dropped; lastClickTime only
		// moves when a click gets through.
		if (System.currentTimeMillis() - lastClickTime < 500) return;		
		lastClickTime = System.currentTimeMillis();
		
		if (v == moreView) {
			AppLogger.AppLogSink info = new AppLogger.AppLogSink();
			info.dataBrief.setValue(channel.getTitle());
			PageEvents.logPageClick(this, "more", info);
			Analytics.reportMoreClick(channel);
		}
	}

	@UiThread
	public void setChannel(Channel channel) {
		if (titleView == null || channel == null) return;
		this.channel = channel;
		titleView.setVisibility(channel.getTitle().isEmpty() ? GONE : VISIBLE);
		// More shows only when the title is non-empty and moreFlag is positive.
		moreView.setVisibility(channel.getTitle().isEmpty() == false && channel.moreFlag.value > 0 ? VISIBLE : GONE);
		subtitleView.setVisibility(titleView.getVisibility());

		titleView.setText(channel.getTitle());
		subtitleView.setText(channel.subtitle.value);
		ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
		// The default height is 180dp, and types 202, 201 and 203 get 48, 50 and 296dp. This
		// replaces the width-based height set in the constructor.
		params.height = LayoutUtils.dp(180);

		if (channel.getType() == 202)
			params.height = LayoutUtils.dp(48);
		else if (channel.getType() == 201)
			params.height = LayoutUtils.dp(50);

		else if (channel.getType() == 203)
			params.height = LayoutUtils.dp(296);

		recyclerView.setLayoutParams(params);
	}

	@SuppressLint("NotifyDataSetChanged")
	@UiThread
	public void setData(ChannelBundle cacheModel) {
		if (cacheModel == null)
			return;

		if (cacheModel.channel != null)
			setChannel(cacheModel.channel);

		// thuc hien tinh toan phan tu cho list
		ArrayList<CardModel> items = new ArrayList<>();
		Integer t2 = CardModel.Types.TYPE_MAP.get(channel.getType());

		// For a channel type missing from TYPE_MAP, nothing changes and the adapter keeps its old
		// items.
		if (t2 == null) return;

		// Type 203 makes one card per child channel, holding at most the first three items whose
		// channelKey matches that child's key. For example, with items keyed A,B,A,A,A and child
		// A, the card gets the first, third and fourth items.
		if (channel.getType() == 203) {

			for (Channel order : (ArrayList<Channel>) channel.children) {
				ArrayList<CardItem> top3 = new ArrayList<>();

				for (CardItem cmd : cacheModel.items) {
					if (cmd.channelKey.value.equals(order.getKey()))
						top3.add(cmd);

					if (top3.size() >= 3)
						break;
				}

				items.add(new CardModel(order, top3, t2));
			}
		} else {
			for (CardItem cmd : cacheModel.items)
				items.add(new CardModel(cacheModel.channel, cmd, t2));

		}

		// The cards at positions 0 to 2 that carry an item get ranks 1 to 3 by position, and a
		// card without an item keeps its slot.
		if (channel.rankFlag.value > 0) {
			if(items.size() >= 1 && items.get(0).item != null)
				items.get(0).item.index.setValue(1);
			if(items.size() >= 2 && items.get(1).item != null)
				items.get(1).item.index.setValue(2);
			if(items.size() >= 3 && items.get(2).item != null)
				items.get(2).item.index.setValue(3);
		}
		// When moreFlag is positive, a trailing card with an empty Channel, an empty CardItem and
		// type 1 is appended.
		if (channel.moreFlag.value > 0)
			items.add(new CardModel(new Channel(), new CardItem(), 1));

		// thiet lap du lieu cho timeline
		adapter.items = items;
		// The whole list is replaced, so a full rebind is used instead of per-item notifications.
		adapter.notifyDataSetChanged();
	}
}
