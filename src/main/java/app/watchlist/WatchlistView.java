/*
 * Hosts the watchlist page: a pull-to-refresh layout wrapping a vertical RecyclerView, plus an ad
 * card mounted in a frame. Selecting the page or pulling down requests the list from offset 0, and
 * pulling up requests it from the current item count. Each request goes to the watchlist endpoint
 * with a LoadCallback. Results arrive through ListUpdateTask, which fills the items list shared
 * with the adapter and clears the loading flag.
 */
package app.watchlist;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import app.ads.params.PagingParams;
import app.ads5.AdManager;
import ads.view.AdCardView;
import app.api.CardApi;
import app.util.LayoutUtils;
import app.net.Logger2;
import app.response.EventListHandler;
import app.runtime.MainThread2;
import app.state2.Colors;
import app.ui.refresh.ClassicsRefreshHeader;
import app.ui.refresh.DecorationFactory;
import app.ui.refresh.DebouncedClickView;
import ui.pager.SelectablePage;

public final class WatchlistView extends SelectablePage implements OnRefreshListener, OnLoadMoreListener {
    public WatchlistAdapter adapter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Shared by reference with the adapter. ListUpdateTask writes into it, and its size becomes
     * the offset of the next page.
     */
    public ArrayList items = new ArrayList();
    /**
     * Blocks overlapping requests: it is set when a load starts and cleared in ListUpdateTask.
     */
    public boolean loading = false;
    public AdCardView tracker;

    public WatchlistView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131558569, this);

        this.refreshLayout = findViewById(2131362993);
        this.refreshLayout.setBackgroundColor(Colors.pageBackgroundColor);
        this.refreshLayout.setRefreshHeader(new ClassicsRefreshHeader(this.getContext()));
        this.refreshLayout.setRefreshFooter(new ClassicsFooter(this.getContext()));
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setOnLoadMoreListener(this);

        this.recyclerView = findViewById(2131362991);
        // Keeps up to 100 off-screen rows cached before they go to the recycled pool.
        this.recyclerView.setItemViewCacheSize(100);
        this.recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        int margin = LayoutUtils.dp(4);
        RecyclerView.ItemDecoration decoration = DecorationFactory.createDecoration(this.getContext(), 1, margin);
        this.recyclerView.addItemDecoration(decoration);
        this.recyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Change animations are turned off so that rebinding a row does not cross-fade it.
        animator.setSupportsChangeAnimations(false);
        this.recyclerView.setItemAnimator(animator);
        this.adapter = new WatchlistAdapter();
        this.adapter.setHasStableIds(true);
        this.recyclerView.setAdapter(this.adapter);
        // The adapter holds this same list, not a copy, so appending to items is what it displays.
        this.adapter.items = this.items;

        // The ad scene is looked up under getKey, the same key that loadAd receives.
        AdCardView scene = AdManager.getInstance().getOrCreateScene(this.getContext(), this.getKey(), true);
        LayoutUtils.attach(scene);

        int primaryColor = Colors.primaryColor;
        int borderRadius = LayoutUtils.dp(6);
        LayoutUtils.setCardCorner(scene, primaryColor, borderRadius);
        LayoutUtils.bindFrame(this.findViewById(2131361907), scene);
        AdManager.getInstance().loadAd(4, this.getKey());
        this.tracker = scene;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A refresh, like onSelected, reloads from offset 0; onLoadMore appends the next page.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.loadWatchlist(true);
    }

    @Override
    public final void onSelected() {
        super.onSelected();
        if (this.tracker != null) {
            this.tracker.onPageSelected();
        }
        this.loadWatchlist(true);
    }

    public final void loadWatchlist(boolean reset) {
        // A call made while a request is in flight is dropped rather than queued, so a refresh
        // during load-more is ignored.
        if (this.loading) {
            return;
        }
        this.loading = true;
        // A reset starts at 0. Otherwise the next page follows the loaded rows: with 20 rows, the
        // offset is 20.
        int offset = reset ? 0 : this.items.size();
        // The group refresh is posted only when a reset finds the list empty.
        if (reset && this.items.isEmpty()) {
            DebouncedClickView.postGroupRefresh(this);
        }

        CardApi api = CardApi.getInstance();
        LoadCallback callback = new LoadCallback(this, reset);
        api.getClass();
        if (offset >= 0) {
            PagingParams pagingParams = new PagingParams(offset);
            Logger2.request("/api/app/watchlist/get/v1", pagingParams, new EventListHandler(callback));
        } else {
            // Posting with replace false stops the indicators and clears loading without touching
            // items.
            ListUpdateTask updateTask = new ListUpdateTask(this, false, reset, null);
            MainThread2.post(updateTask);
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.loadWatchlist(false);
    }

    @Override
    public final void onUnselected() {
        super.onUnselected();
        if (this.tracker != null) {
            this.tracker.onPageUnselected();
        }
    }

    @Override
    public String getKey() {
        // Fixed key shared by the ad scene lookup and loadAd.
        return "lib$collect";
    }
}
