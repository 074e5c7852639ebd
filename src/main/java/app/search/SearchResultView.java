/*
 * Search page with a keyword header, a filter tree and paged result lists, all querying the card
 * search endpoint. onCreated builds and wires every child view and loads the filter items, so it
 * must run before search, setLoadingState or onLoadMore. Header search, pull to refresh, the
 * refresh tap and filter toggles all go through search, which asks for offset 0 with the current
 * keyword and filterOptions. onLoadMore asks for the next page from an offset equal to the size of
 * items. setLoadingState prepares the container when a request starts and, when it ends, posts
 * actions on refreshLayout and shows a no-results message if items is empty.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.smaato.sdk.R;

import java.util.ArrayList;
import java.util.Objects;

import app.runtime.MainThread2;

import app.page.view.BaseView;

import ad.config.CallbackDispatcher;

import app.ui.refresh.ClassicsRefreshHeader;
import app.ui.refresh.DebouncedClickView;
import app.ui.refresh.DecorationFactory;
import app.ui.widget2.HeaderSearchView;
import app.ui.tree.TreeView;
import app.ui.empty.EmptyStates;
import app.settings.SettingsStore;
import app.config.items.OptionItem;
import app.user.config.GossipConfig;
import app.ads.params.BaseRequest;
import app.ads.params.SearchRequest;
import app.api.CardApi;
import app.response.SearchHandler;
import app.download.logging.AppLogger;
import app.analytics.events.PageEvents;
import app.ads5.AdManager;
import app.util.LayoutUtils;
import app.util.LogTags;
import app.state2.Colors;
import app.net.Logger2;
import app.m3u8.TaskRunnable;
import app.pumper2.DeferredAction;

/**
 * In onCreated this view registers itself with searchBar, treeView, refreshLayout and
 * resultAdapter, so their events arrive at the overridden methods below.
 */
public final class SearchResultView extends BaseView implements HeaderSearchView.SearchCallback, OnRefreshListener, OnLoadMoreListener, TreeView.Callback, ItemAdapter.ItemListener<GossipConfig.GossipSearch.GossipResult> {

    public static final int DEFAULT_STATE = 0;
    /** Search pages created so far in this process. */
    public static int instanceCount;

    public ReportView reportView;
    public ViewGroup container;
    /**
     * Visible filter items last applied by onToggled; null until the first toggle, and passed
     * unchanged to BaseRequest.Param.buildParams by both search and onLoadMore.
     */
    public ArrayList filterOptions;
    public RecyclerView resultList;
    /**
     * search returns early while this is true, so repeated search, refresh or filter triggers
     * do not send overlapping first-page requests.
     */
    public boolean loading;
    public HeaderSearchView searchBar;
    /**
     * The list in R.id.hint_view that shows items through adapter.
     */
    public RecyclerView recyclerView;
    public ItemAdapter resultAdapter;
    public TreeView treeView;
    /**
     * Every filter item loaded from settings in onCreated; null before that, and onToggled returns
     * early while it is null or empty.
     */
    public ArrayList options;
    public SmartRefreshLayout refreshLayout;
    /**
     * Holds the joined selected filter values from onToggled, not the typed keyword; search hands
     * it to SearchResultCallback alongside the keyword.
     */
    public String lastKeyword;
    public SearchResultAdapter adapter;
    /**
     * The result adapter is given this same list instance in onCreated, so assigning a new list
     * here would leave the adapter showing the old one.
     */
    public ArrayList items;

    public SearchResultView(@NonNull Context context) {
        super(context);
        instanceCount++;
        this.items = new ArrayList<>();
        // Inflating here, in the constructor, lets the findViewById calls in onCreated find the
        // child views.
        LayoutInflater.from(context).inflate(2131558738, this);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // A pull gesture restarts from the first page, and it is ignored while loading is true.
        search();
    }

    /** The header's refresh tap (mode bit 0x2) searches again, as a pull to refresh does. */
    public final void refresh() {
        search();
    }

    @Override
    public final void onDestroyed() {
        super.onDestroyed();
        // Tells AdManager to destroy the scene registered under getKey(), which is "search".
        AdManager.getInstance().destroyScene(getKey());
    }

    public final void setLoadingState(boolean z) {
        EmptyStates.clear(this.container);
        DebouncedClickView.postGroupUpdate(this.container);
        // True marks the start of a request: only the group refresh is posted, and the refresh
        // layout and empty state are left alone.
        if (z) {
            DebouncedClickView.postGroupRefresh(this.container);
            return;
        }
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        // refreshLayout is assigned in onCreated; calling this earlier throws
        // NullPointerException.
        Objects.requireNonNull(smartRefreshLayout);
        // DeferredAction and DelayedAction each take the layout and a kind code and run later on
        // the main thread, not during this call.
        MainThread2.post(new DeferredAction(smartRefreshLayout, 2));
        SmartRefreshLayout smartRefreshLayout2 = this.refreshLayout;
        Objects.requireNonNull(smartRefreshLayout2);
        MainThread2.post(new DelayedAction(smartRefreshLayout2, 0));
        // The no-results message, with a JsonCallback built on this view, appears only when items
        // holds nothing at this point.
        if (this.items.isEmpty()) {
            EmptyStates.show(2, 1, this.container, new com.connectsdk.service.JsonCallback(this), "No related content found.\nPlease try another keyword and try again.");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the soft keyboard when the page leaves the foreground.
        this.searchBar.setKeyboardVisible(false);
    }

    @Override
    public final void onToggled() {
        if (this.options == null || this.options.isEmpty()) {
            return;
        }
        ArrayList copyVisibleItems = OptionItem.copyVisibleItems(this.options);
        String joinSelectedValues = OptionItem.joinSelectedValues(copyVisibleItems);
        // Skip the search when the selected filters did not change
        if (joinSelectedValues.equals(this.lastKeyword)) {
            return;
        }
        // Both fields change before search is called, so lastKeyword moves to the new value even
        // if search then returns early because loading is true.
        this.lastKeyword = joinSelectedValues;
        this.filterOptions = copyVisibleItems;
        search();
    }

    @Override
    public final void onCreated() {
        super.onCreated();
        HeaderSearchView headerSearchView = new HeaderSearchView(getContext());
        this.searchBar = headerSearchView;
        headerSearchView.setCallback(this);
        // Mode 3 is 0x1 | 0x2, so it includes the 0x2 bit that routes the refresh tap to refresh.
        this.searchBar.setMode(3);
        this.searchBar.secondIcon.setImageResource(2131231511);
        this.searchBar.secondIcon.setOnClickListener(new ShareClickListener(this));
        LayoutUtils.bindTo(findViewById(R.id.search_title), this.searchBar);
        TreeView treeView = new TreeView(getContext());
        this.treeView = treeView;
        // Stays hidden unless the filter list loaded at the end of this method is non-empty.
        treeView.setVisibility(View.GONE);
        this.treeView.setCallback(this);
        LayoutUtils.bindTo(findViewById(R.id.nav_view), this.treeView);
        this.container = (ViewGroup) findViewById(R.id.container);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.resultList = recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        ItemAdapter resultAdapter = new ItemAdapter();
        this.resultAdapter = resultAdapter;
        this.resultList.setAdapter(resultAdapter);
        // onCreated never makes this list visible.
        this.resultList.setVisibility(View.INVISIBLE);
        // Item events from resultAdapter come back to this view.
        this.resultAdapter.listener = this;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        this.refreshLayout = smartRefreshLayout;
        int backgroundColor = Colors.BG_PRIMARY;
        smartRefreshLayout.setBackgroundColor(backgroundColor);
        this.refreshLayout.setRefreshHeader(new ClassicsRefreshHeader(getContext()));
        this.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setOnLoadMoreListener(this);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.hint_view);
        this.recyclerView = recyclerView2;
        recyclerView2.setBackgroundColor(backgroundColor);
        // Keeps up to 30 off-screen item views and gives this list a pool of its own rather than a
        // shared one.
        this.recyclerView.setItemViewCacheSize(30);
        this.recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.addItemDecoration(DecorationFactory.createDecoration(getContext(), 1, LogTags.dp(6.0f)));
        this.recyclerView.setLayoutManager(linearLayoutManager2);
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter();
        this.adapter = searchResultAdapter;
        searchResultAdapter.items = this.items;
        this.recyclerView.setAdapter(searchResultAdapter);
        ReportView reportView = new ReportView(getContext());
        this.reportView = reportView;
        reportView.setBackgroundColor(Colors.BG_SECONDARY);
        LayoutUtils.bindTo(findViewById(R.id.frame_layout), this.reportView);
        // Filter items are reloaded from the shared settings store on every onCreated.
        ArrayList<OptionItem> arrayList = (ArrayList) SettingsStore.getShared().load().toFilterList();
        // An empty config still sets options to the empty list, so onToggled returns
        // without searching.
        if (arrayList.isEmpty()) {
            this.treeView.setVisibility(View.GONE);
        } else {
            this.treeView.setVisibility(View.VISIBLE);
            this.treeView.setNodes(arrayList);
        }
        this.options = arrayList;
    }

    @Override
    public final void onSearch() {
        search();
        // A kind 1 TaskRunnable for this view runs 250 ms later on the main thread, after the
        // request has already been sent.
        MainThread2.postDelayed(250L, new TaskRunnable(this, 1));
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        CardApi cardApi = CardApi.getInstance();
        String keyword = this.searchBar.getKeyword();
        // The current item count is the offset of the next page: with 20 items shown, the request
        // asks from offset 20.
        int size = this.items.size();
        ArrayList arrayList = this.filterOptions;
        // Load-more results go to CallbackDispatcher rather than SearchResultCallback, and loading
        // is neither checked nor set here, so a load-more can overlap a first-page search.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this);
        Objects.requireNonNull(cardApi);
        // A null keyword is sent as an empty string, the same rule search applies.
        if (keyword == null) {
            keyword = "";
        }
        Logger2.request("/api/app/card/search/v1", new SearchRequest(keyword, size, BaseRequest.Param.buildParams(arrayList)), new SearchHandler(keyword, callbackDispatcher));
    }

    public final void search() {
        if (this.loading) {
            return;
        }
        // The container is prepared for loading before any logging or request work.
        setLoadingState(true);
        String keyword = this.searchBar.getKeyword();
        AppLogger.AppLogSink appLogSink = new AppLogger.AppLogSink();
        appLogSink.dataBrief.setValue(keyword);
        PageEvents.logPageClick(this, "search", appLogSink);
        this.loading = true;
        // Read before the request, so the callback gets the filter key current when the search was
        // sent, even if onToggled changes it while the request is in flight.
        String str = this.lastKeyword;
        ReportView reportView = this.reportView;
        reportView.keyword = keyword;
        // The report panel takes the new keyword and refreshes each time a search starts.
        reportView.refresh();
        CardApi cardApi = CardApi.getInstance();
        // The keyword is read a second time: this copy goes into the request, while the first went
        // to the click log, the report panel and the callback.
        String keyword2 = this.searchBar.getKeyword();
        ArrayList arrayList = this.filterOptions;
        SearchResultCallback activityHolder = new SearchResultCallback(this, keyword, str);
        Objects.requireNonNull(cardApi);
        if (keyword2 == null) {
            keyword2 = "";
        }
        // Offset 0 always asks for the first page, unlike onLoadMore, which sends the item count.
        Logger2.request("/api/app/card/search/v1", new SearchRequest(keyword2, 0, BaseRequest.Param.buildParams(arrayList)), new SearchHandler(keyword2, activityHolder));
    }

    @Override
    public String getKey() {
        // Also the scene key that onDestroyed hands to AdManager.
        return "search";
    }
}
