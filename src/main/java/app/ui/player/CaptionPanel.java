/*
 * Builds a vertical caption picker inside a media panel and fills it once, at construction, from
 * the current player state. The items list is shared by reference with a CaptionAdapter, so
 * rewriting it and then calling notifyDataSetChanged refreshes the rows. The panel registers as
 * the adapter's listener so that row clicks can reach its handler. If no video config, caption
 * list or player is available, the list stays empty.
 */
package app.ui.player;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.data.source.CurrentSource;
import app.data.source.StreamSource;
import app.player2.AdPlayerManager;
import app.report.view.AbstractMediaView;
import app.state2.Colors;
import app.ui.refresh.DecorationFactory;
import app.user.config.PlayPackage;
import app.util.LayoutUtils;

public final class CaptionPanel extends AbstractMediaView implements CaptionAdapter.Listener {

    public RecyclerView recycler;
    public CaptionAdapter adapter;
    public ArrayList items;

    public CaptionPanel(@NonNull Context context) {
        super(context);
        this.items = new ArrayList<>();
        LayoutInflater inflate = LayoutInflater.from(context);
        inflate.inflate(2131558754, this);
        recycler = findViewById(2131362991);
        recycler.setBackgroundColor(Colors.BACKGROUND);
        recycler.setFocusableInTouchMode(false);
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        // Up to 30 off-screen rows are cached, and a new view pool keeps these rows out of any
        // pool shared with other RecyclerViews.
        recycler.setItemViewCacheSize(30);
        recycler.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView.ItemDecoration decoration = DecorationFactory.createDecoration(getContext(), RecyclerView.VERTICAL, LayoutUtils.dp(3));
        recycler.addItemDecoration(decoration);
        recycler.setLayoutManager(manager);
        this.adapter = new CaptionAdapter();
        // The adapter gets the same list object, not a copy, so later changes to items are what
        // the adapter shows.
        this.adapter.items = items;
        this.adapter.listener = this;
        recycler.setAdapter(this.adapter);
        StreamSource config = AdPlayerManager.getInstance().getVideoConfig();
        if (config == null) {
            return;
        }
        ArrayList captions = config.captions;
        if (captions == null) {
            return;
        }
        PlayPackage player = AdPlayerManager.getInstance().getPlayer();
        if (player == null) {
            return;
        }
        List<ItemState> states = new ArrayList<>();
        if (!captions.isEmpty()) {
            CurrentSource caption = player.caption;
            CurrentSource instance = CurrentSource.getInstance();
            // The first row is CurrentSource.getInstance(), enabled when its label matches the
            // active caption's label ignoring case; the other rows are compared by URL. For
            // captions A and B with the player on B, this gives three rows with only B enabled,
            // unless the first row's label also matches.
            boolean enabled = caption.getLabel().equalsIgnoreCase(instance.getLabel());
            states.add(new ItemState(enabled, instance));
            for (CurrentSource config2 : (ArrayList<CurrentSource>) captions) {
                enabled = caption.url.value.equals(config2.url.value);
                states.add(new ItemState(enabled, config2));
            }
        }
        // An empty captions list arrives here with no states, so any existing rows are cleared.
        items.clear();
        items.addAll(states);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getKey() {
        return "player$config$caption";
    }

    @Override
    public int getViewType() {
        return LayoutUtils.dp(300);
    }
}
