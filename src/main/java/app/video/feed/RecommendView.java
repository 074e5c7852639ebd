/*
 * Shows a recommended-video feed as a RecyclerView inside a load-more layout. Loaded entries
 * accumulate in videoList. rebuildDisplayList turns them, together with reused header items, into
 * displayItems, the list FeedAdapter reads in place. Reaching the bottom calls
 * loadRecommendations, whose result returns through ListLoadCallback and ListUpdater. A player
 * state of 4 clears the list and reloads it. Loading and rebuilding both do nothing while
 * AdPlayerManager has no ad config.
 */
package app.video.feed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;

import app.R;
import app.api.CardApi;
import app.feed.model.FeedItem;
import feed.CardItem;
import app.net.Logger2;
import app.player2.AdPlayerManager;
import app.request.EventTransport;
import app.response.VideoListHandler;
import app.runtime.MainThread2;
import app.runtime.PlayerStatusCodes;
import app.state2.Colors;
import app.ui.refresh.ClassicsRefreshHeader;
import app.ui.refresh.SlopRecyclerView;
import app.ui.refresh.UserStore;
import app.user.config.Channel;
import app.util.LayoutUtils;
import app.video.VideoPage;
import ballpulse.BallPulseHeader;

public final class RecommendView extends ConstraintLayout implements PlayerStatusCodes.StateListener, OnLoadMoreListener, FeedAdapter.CardSelectListener {

    public ViewCallback callback;
    /**
     * Set when a request is sent and cleared by ListUpdater; while it is true, further load-more
     * calls send nothing.
     */
    public boolean loading;
    public FeedAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public SlopRecyclerView recyclerView;
    /**
     * Header items are created once, and the same objects are re-added on every rebuild.
     */
    public FeedItem typeFiveItem;
    public FeedItem typeFourItem;
    public FeedItem typeOneItem;
    public FeedItem typeThreeItem;
    public FeedItem typeTwoItem;
    /**
     * Same list object as adapter.items. It is cleared and refilled rather than replaced, so the
     * adapter keeps seeing it.
     */
    public ArrayList displayItems;
    /**
     * Loaded entries; from index 3 on they are cast to CardItem during a rebuild.
     */
    public ArrayList videoList;

    public RecommendView(@NonNull Context context) {
        super(context);
        this.typeOneItem = new FeedItem(1);
        this.typeTwoItem = new FeedItem(2);
        this.typeThreeItem = new FeedItem(3);
        this.typeFiveItem = new FeedItem(5);
        this.typeFourItem = new FeedItem(4);
        this.videoList = new ArrayList();
        this.displayItems = new ArrayList();
        this.loading = false;
        LayoutInflater.from(context).inflate(R.layout.layout_recommend_view, this);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        this.refreshLayout.setBackgroundColor(Colors.backgroundColor);
        this.refreshLayout.setRefreshHeader(new ClassicsRefreshHeader(getContext()));
        this.refreshLayout.setRefreshFooter(new BallPulseHeader(getContext()));
        // Pull-to-refresh is off; only load-more at the bottom starts requests.
        this.refreshLayout.setEnableRefresh(false);
        this.refreshLayout.setOnLoadMoreListener(this);
        this.recyclerView = new SlopRecyclerView(getContext(), 0);
        this.recyclerView.setBackgroundColor(Colors.listBackgroundColor);
        this.recyclerView.setFocusableInTouchMode(false);
        this.recyclerView.setFocusable(false);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        // Keeps up to 300 off-screen rows built before they are handed to the recycled pool.
        this.recyclerView.setItemViewCacheSize(300);
        this.recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        this.recyclerView.addItemDecoration(UserStore.createDecoration(getContext(), 1, LayoutUtils.dp(3.0f)));
        this.recyclerView.addItemDecoration(UserStore.createDecoration(getContext(), 0, LayoutUtils.dp(3.0f)));
        this.recyclerView.setLayoutManager(new PromoSlot());
        this.adapter = new FeedAdapter();
        // The list is handed over before the first rebuild so the adapter sees the rows that
        // rebuild adds.
        this.adapter.items = this.displayItems;
        this.adapter.listener = this;
        this.recyclerView.setAdapter(this.adapter);
        LayoutUtils.attach(findViewById(R.id.recycler_layout), this.recyclerView);
        // Header rows appear now only if the ad config already exists; otherwise the list stays
        // empty until a later rebuild.
        rebuildDisplayList();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // State callbacks are received only while attached and are removed again on detach.
        AdPlayerManager.getInstance().addListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdPlayerManager.getInstance().removeListener(this);
    }

    public interface ViewCallback {
    }

    public void setCallback(ViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCardSelected(int index) {
        // The callback must be a VideoPage, because it is cast to one before the index is
        // forwarded.
        ViewCallback viewCallback = this.callback;
        if (viewCallback != null) {
            ((VideoPage) viewCallback).onCardSelected(index);
        }
    }

    @Override
    public final void onStateChanged(int state) {
        // Only state 4 restarts the feed, and it does so through ViewRunnable mode 0 posted via
        // MainThread2.
        if (state == 4) {
            MainThread2.post(new ViewRunnable(this, 0));
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        loadRecommendations();
    }

    public final void loadRecommendations() {
        app.data.source.PromoSlot config = AdPlayerManager.getInstance().getAdConfig();
        // No request is sent without a config or while one is pending, so at most one load runs at
        // a time.
        if (!this.loading && config != null) {
            this.loading = true;
            CardApi card = CardApi.getInstance();
            long startTime = config.getPackageId();
            // The current number of loaded entries and the config's package id go into the
            // request's EventTransport.
            int size = this.videoList.size();
            ListLoadCallback listCallback = new ListLoadCallback(this);
            card.getClass();
            Logger2.request("/api/app/card/video/recommend/v1", new EventTransport(size, startTime), new VideoListHandler(listCallback));
        }
    }

    public final void rebuildDisplayList() {
        app.data.source.PromoSlot config = AdPlayerManager.getInstance().getAdConfig();
        if (config != null) {
            this.displayItems.clear();
            // Rows always start with types 1 and 2; type 3 follows only when the config type is 1.
            this.displayItems.addAll(Arrays.asList(new FeedItem[]{this.typeOneItem, this.typeTwoItem}));
            if (config.getType() == 1) {
                this.displayItems.add(this.typeThreeItem);
            }
            // The first three videos form the "For You" section; the rest follow as grid cards
            if (this.videoList.size() >= 3) {
                Channel channel = new Channel();
                channel.title.setValue("For You");
                channel.id.setValue("video_recommend");
                this.typeFourItem.channel = channel;
                // Copied, so later changes to videoList do not alter the For You section's list.
                this.typeFourItem.videos = new ArrayList(this.videoList.subList(0, 3));
                this.displayItems.add(this.typeFourItem);
            }
            this.displayItems.add(this.typeFiveItem);
            // For example, config type 1 with 5 videos gives 7 rows: 1, 2, 3, 4 (videos 0 to 2),
            // 5, then type-6 cards for videos 3 and 4. With 2 videos, only 1, 2, 3 and 5 remain.
            if (this.videoList.size() > 3) {
                ArrayList arrayList = new ArrayList(this.videoList);
                for (int i = 3; i < arrayList.size(); i++) {
                    // Grid entries are new objects on each rebuild, unlike the reused headers.
                    FeedItem feedItem = new FeedItem(6);
                    feedItem.card = (CardItem) arrayList.get(i);
                    this.displayItems.add(feedItem);
                }
            }
            // A full refresh is used, since rows can change anywhere in the list.
            this.adapter.notifyDataSetChanged();
        }
    }
}
