/*
 * Selectable page that shows a plate's channels as rows in a RecyclerView inside a pull-to-refresh
 * and load-more layout, with an optional filter tree above them. reloadFromCache takes a
 * PlateConfig from the registrar cache, seeds rows and per-channel counts, and builds the filter
 * nodes. refresh sends one card request per channel together with the current filter key, and
 * bindItems merges the returned cards into rows and rowCounts. updateAdapter then copies rows into
 * the adapter. Filter toggles rebuild key and items and call refresh, while onLoadMore asks for
 * more cards of the last channel; the loading flag keeps refresh from sending overlapping
 * requests.
 */
package app.plate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ad.config.ConfigCallback;
import adcheck.AdCheckTask;
import ads.view.AdRefreshTask;
import app.api.CardApi;
import com.applovin.exoplayer2.callbacks.ParseResultConsumer;
import app.config.items.FilterGroup;
import app.config.items.OptionItem;
import app.pumper2.DeferredAction;
import app.runtime.ItemSource;
import app.runtime.MainThread2;
import app.state2.Colors;
import app.ui.refresh.ClassicsRefreshHeader;
import app.ui.refresh.DebouncedClickView;
import app.ui.refresh.DecorationFactory;
import app.ui.refresh.SlopRecyclerView;
import app.ui.tree.TreeView;
import app.user.config.Channel;
import app.user.config.PlateConfig;
import feed.ChannelBundle;
import app.card.CardParam;
import feed.CardItem;
import ui.pager.SelectablePage;
import registry.PlateRegistrar;
import transition.TransitionHelper;
import app.util.LayoutUtils;

public final class PlateView extends SelectablePage implements OnRefreshListener, OnLoadMoreListener, TreeView.Callback, ItemSource.ItemListener {
    public static final int DEFAULT_TYPE;
    /**
     * Joined string of the selected filter values, set by onToggled and captured by refresh for
     * each request.
     */
    public String key;
    /**
     * Filter nodes given to emptyView; onToggled reads the visible ones from this list.
     */
    public ArrayList pending;
    public PlateConfig plateData;
    /**
     * Selected filter items passed into every CardParam built by refresh; null until the first
     * toggle changes the key.
     */
    public ArrayList items;
    public TreeView emptyView;
    public SmartRefreshLayout refreshLayout;
    public ViewGroup contentContainer;
    public SlopRecyclerView recyclerView;
    public PlateAdapter adapter;
    /**
     * Row models in display order: non-type-0 channels seeded by reloadFromCache, then rows that
     * bindItems appends for the first type-0 channel with cards.
     */
    public ArrayList rows;
    /**
     * Set when refresh sends a request; while it is set, refresh and onToggled send no further
     * request.
     */
    public boolean loading;
    /**
     * Card count per channel key, seeded with 0 by reloadFromCache and read by hasRowCounts and
     * onLoadMore.
     */
    public HashMap rowCounts;
    /**
     * Index into the cached plate list used by reloadFromCache; onSelected also compares it with
     * 3.
     */
    public int loadAttempts;

    public static final int LAYOUT_ID = 2131558536;

    static {
        DEFAULT_TYPE = 0;
    }

    public PlateView(Context context) {
        super(context);
        this.rows = new ArrayList<>();
        this.rowCounts = new HashMap<>();
        this.pending = new ArrayList<>();

        // Inflating into this view makes the findViewById calls below resolve children of the
        // inflated layout.
        LayoutInflater.from(context).inflate(LAYOUT_ID, this);

        this.emptyView = new TreeView(getContext());
        this.emptyView.setVisibility(GONE);
        // The filter tree starts hidden and reports back to this view through its
        // TreeView.Callback methods.
        this.emptyView.setCallback(this);
        LayoutUtils.bindView(findViewById(R.id.cg_stub), this.emptyView);

        this.refreshLayout = findViewById(R.id.cg_refresh_layout);
        this.refreshLayout.setBackgroundColor(Colors.BACKGROUND);
        ClassicsRefreshHeader header = new ClassicsRefreshHeader(getContext());
        this.refreshLayout.setRefreshHeader(header);
        this.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // this view handles both pull-to-refresh and load-more
        SmartRefreshLayout smartLayout = this.refreshLayout;
        smartLayout.setOnRefreshListener(this);
        smartLayout.setOnLoadMoreListener(this);

        this.contentContainer = findViewById(R.id.plate_container);

        this.recyclerView = new SlopRecyclerView(getContext(), 0);
        this.recyclerView.setBackgroundColor(Colors.LIST_BACKGROUND);
        // A new pool per view, so recycled row views are not shared with other lists.
        this.recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        this.recyclerView.addItemDecoration(DecorationFactory.createDecoration(getContext(), 1, LayoutUtils.dp(6.0F)));

        ActivityHolder layoutManager = new ActivityHolder();
        this.recyclerView.setLayoutManager(layoutManager);

        this.adapter = new PlateAdapter();
        this.recyclerView.setAdapter(this.adapter);

        LayoutUtils.bindView(findViewById(R.id.plate_stub), this.recyclerView);
    }

    // ===== Key generation =====

    @Override
    public String getKey() {
        // Underscores become '$', so a plate key of a_b yields plate$a$b; plateData must already
        // be set.
        String plateKey = this.plateData.plateKey.value.replace("_", "$");
        return String.format("%s$%s", "plate", plateKey);
    }

    // ===== Lifecycle =====

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with the listener removal in onDetachedFromWindow.
        PlateRegistrar.getInstance().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PlateRegistrar.getInstance().registry.removeListener(this);
    }

    // ===== Interface implementations =====

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public final void onItems(int what) {
        // Only event code 3 is handled; other codes are ignored.
        if (what == 3) {
            MainThread2.post(new com.connectsdk.service.webos.lgcast.remotecamera.service.u2bc_2(this, 1));

            // The second task is posted only when some channel already has cards.
            if (hasRowCounts()) {
                MainThread2.post(new AdCheckTask(this, 2));
            }
        }
    }

    // true when at least one channel has loaded rows
    public final boolean hasRowCounts() {
        // Sums every count, so {a:0, b:2} gives true; because reloadFromCache seeds each channel
        // with 0, the result stays false until bindItems adds cards.
        int total = 0;
        for (Integer count : (Collection<Integer>) rowCounts.values()) {
            total += count;
        }
        return total > 0;
    }

    @Override
    public final void onSelected() {
        super.onSelected();
        // A retry task is posted only when no cards have loaded and loadAttempts is at least 3.
        if (!hasRowCounts() && loadAttempts >= 3) {
            MainThread2.post(new AdRefreshTask(this, 1));
        }
    }

    // ===== Loading =====

    public final void setLoading(boolean active) {
        TransitionHelper.beginTransition(this.contentContainer);
        DebouncedClickView.postGroupUpdate(this.contentContainer);

        if (active) {
            DebouncedClickView.postGroupRefresh(this.contentContainer);
        } else {
            // Finishing: posts two tasks on the refresh layout, and if nothing has loaded yet,
            // schedules refresh to run again after a delay.
            SmartRefreshLayout layout = this.refreshLayout;
            Objects.requireNonNull(layout);
            MainThread2.post(new DeferredAction(layout, 2));

            layout = this.refreshLayout;
            Objects.requireNonNull(layout);
            MainThread2.post(new androidx.profileinstaller.u2bbu2bd_2(layout, 2));

            if (!hasRowCounts()) {
                TransitionHelper.scheduleDelayed(2, 0, this.contentContainer, this::refresh, 1);
            }
        }
    }

    // ===== Refresh =====

    public final void refresh() {
        // With no plate, or with a request already running, only the finishing UI steps run, so
        // repeated pulls do not send overlapping requests.
        if (this.plateData == null || this.loading) {
            setLoading(false);
            return;
        }

        setLoading(true);
        this.loading = true;
        // Captured before the request, so the callback receives the filter key that was in effect
        // when the request was sent.
        String currentKey = this.key;

        if (this.refreshLayout != null) {
            this.refreshLayout.scrollTo(0, 0);
        }

        // One request per plate channel, each holding the channel key, 0, the channel's count
        // value and the selected filter items.
        ArrayList<CardParam> requests = new ArrayList<CardParam>() {{
            for (Channel ch : (ArrayList<Channel>) plateData.channels) {
                add(CardParam.create(ch.getKey(), 0, ch.count.value, items));
            }
        }};

        CardApi api = CardApi.getInstance();
        ParseResultConsumer callback = new ParseResultConsumer(this, currentKey);
        api.getCards(requests, callback);
    }

    // ===== Toggle =====

    @Override
    public final void onToggled() {
        // Nothing to do until reloadFromCache has filled pending with filter nodes.
        if (this.pending == null || this.pending.isEmpty()) return;

        ArrayList selected = OptionItem.copyVisibleItems(this.pending);
        String newKey = OptionItem.joinSelectedValues(selected);

        // A selection that yields the same joined key returns early and triggers no reload.
        if (newKey.equals(this.key)) return;

        this.key = newKey;
        this.items = selected;
        // While a request is running, the new key and items are only stored, and a later refresh
        // uses them.
        if (!this.loading) refresh();
    }

    // ===== Bind loaded data =====

    public final void bindItems(Map<String, List<CardItem>> data) {
        if (data == null) return;

        // ---- Step 1: append cards to the leading rows, up to the first type-0 row ----
        for (ChannelBundle row : (ArrayList<ChannelBundle>) this.rows) {
            // Step 2 builds its rows with type 0, so this loop fills only the seeded rows that
            // come before them.
            if (row.type == 0) {
                break;
            }
            List<CardItem> cards = data.get(row.channel.getKey());
            if (cards != null && !cards.isEmpty()) {
                row.items.addAll(cards);
                // Records the row's total after appending, not just the size of this batch.
                this.rowCounts.put(row.channel.getKey(), row.items.size());
            }
        }

        // ---- Step 2: add one row per card for the first type-0 channel that has cards ----
        for (Channel channel : (ArrayList<Channel>) this.plateData.channels) {
            // Only the first type-0 channel with cards is handled, because the break below ends
            // the loop after it.
            if (channel != null && channel.getType() == 0) {
                String chKey = channel.getKey();
                List<CardItem> cards = data.get(chKey);

                if (cards == null || cards.isEmpty()) {
                    continue;
                }

                int offset = 0;
                for (CardItem item : cards) {
                    ChannelBundle row = new ChannelBundle(channel.getType(), channel);
                    row.item = item;
                    boolean valid = true;
                    // A null card keeps its row only if the new bundle's items list is already
                    // non-empty.
                    if (item == null) {
                        valid = row.items != null && !row.items.isEmpty();
                    }
                    if (valid) this.rows.add(row);
                    // The offset counts every card, including any whose row was dropped: 5 cards
                    // with one dropped null add 4 rows but 5 to the count.
                    offset++;
                }

                Integer existingCount = (Integer) this.rowCounts.get(chKey);
                if (existingCount == null) existingCount = 0;
                // Adds to the existing count, so 10 recorded plus 5 new cards gives 15, the value
                // onLoadMore later passes on.
                this.rowCounts.put(chKey, existingCount + offset);
                break;
            }
        }
    }

    // ===== Reload from cache =====

    public final void reloadFromCache() {
        // Takes the cached plate at index loadAttempts; a null entry returns before rows, counts
        // or filters are touched.
        this.plateData = (PlateConfig) PlateRegistrar.getInstance().getCache().plates.get(this.loadAttempts);
        if (this.plateData == null) return;

        this.rows.clear();
        this.rowCounts.clear();

        boolean hasAdChannel = false;
        ArrayList<Channel> channels = new ArrayList<>(this.plateData.channels);
        for (Channel ch : channels) {
            // Every channel is seeded with 0, so hasRowCounts stays false until cards arrive and
            // onLoadMore always finds a count.
            this.rowCounts.put(ch.getKey(), 0);
            int chType = ch.getType();

            // Type-0 channels get no seeded row, since their cards arrive as rows in bindItems
            // step 2; any such channel turns load-more on.
            if (chType == 0) {
                hasAdChannel = true;
            } else {
                this.rows.add(new ChannelBundle(chType, ch));
            }
        }

        this.refreshLayout.setEnableLoadMore(hasAdChannel);

        // The filter appears only when its enable value is positive; otherwise pending keeps
        // whatever it held before.
        boolean hasFilterItems = this.plateData.conFilter.enable.value > 0;
        if (!hasFilterItems) {
            this.emptyView.setVisibility(GONE);
        } else {
            FilterGroup filter = this.plateData.conFilter;
            List<OptionItem> nodes = new ArrayList<>();
            for (Object entry : filter.filter) {
                OptionItem item = (OptionItem) entry;
                // Each option is rebuilt from its JSON form, so the tree works on new OptionItem
                // objects rather than the cached ones.
                OptionItem clone = new OptionItem();
                clone.populate(item.toJson(), null);
                nodes.add(clone);
            }

            if (nodes.isEmpty()) {
                // Falls back to the cache's own filter list when the plate defines no options.
                nodes = PlateRegistrar.getInstance().getCache().toFilterList();
            }

            if (nodes.isEmpty()) {
                this.emptyView.setVisibility(GONE);
            } else {
                this.emptyView.setVisibility(VISIBLE);
                this.emptyView.setNodes((ArrayList) nodes);
            }

            // Stored even when empty, in which case onToggled returns at once.
            this.pending = (ArrayList) nodes;
        }
    }

    // ===== Load more =====

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        if (this.plateData == null) {
            setLoading(false);
            return;
        }

        // Only the last channel can page: it must be type 0, and its rowCounts entry, seeded with
        // 0 and raised by bindItems, is passed as the number of cards already loaded.
        int lastIdx = this.plateData.channels.size() - 1;
        Channel lastChannel = (Channel) this.plateData.channels.get(lastIdx);

        if (lastChannel.getType() != 0) {
            setLoading(false);
            return;
        }

        Integer visibleCount = (Integer) this.rowCounts.get(lastChannel.getKey());
        ChannelRequest request = new ChannelRequest(this, lastChannel, visibleCount);
        CardApi.getInstance().getCards(request, new ConfigCallback(this));
    }

    // ===== Adapter update =====

    public final void updateAdapter(boolean isAppend) {
        if (this.plateData == null) return;

        // The adapter's data is replaced wholesale with rows before PromoSlot is posted with the
        // append flag.
        this.adapter.data.clear();
        this.adapter.data.addAll(this.rows);
        MainThread2.post(new PromoSlot(this, isAppend));
    }
}
