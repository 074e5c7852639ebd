/*
 * Pager page that lists the stored playback history in a RecyclerView and hosts an ad card under
 * the key "lib$history". The constructor builds the list and the ad card, then loads items.
 * reloadItems runs again whenever the page is attached or selected: it rebuilds the shared items
 * list from the package-history store and posts an adapter refresh to the main thread. Selection
 * changes are also passed on to the ad card.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.u2bb_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import app.ads5.AdManager;
import app.util.LayoutUtils;
import app.util.LogTags;
import app.playback.PlaybackRecord;
import app.runtime.CacheStates;
import app.runtime.MainThread2;
import app.state2.Colors;
import app.ui.refresh.DecorationFactory;
import app.util2.LogUtil;

import ads.view.AdCardView;

import pkg.history.PackageHistory;
import pkg.history.PackageHistoryPumper;

import ui.pager.SelectablePage;

public final class HistoryPageView extends SelectablePage {
    /**
     * Shared with the adapter by reference, so clearing and refilling it changes what the adapter
     * reads at once, before the posted notifyDataSetChanged runs.
     */
    public ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public AdCardView pageController;
    public HistoryAdapter adapter;

    public HistoryPageView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131558574, this);
        (recyclerView = (RecyclerView) findViewById(2131362991)).setItemViewCacheSize(100);
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(DecorationFactory.createDecoration(getContext(), 1, LayoutUtils.dp(4.0F)));
        recyclerView.setLayoutManager(manager);
        SimpleItemAnimator animator = new DefaultItemAnimator();
        // Turning off change animations makes notifyDataSetChanged rebind rows in place, with no
        // crossfade.
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(animator);
        (adapter = new HistoryAdapter()).setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        adapter.items = items;
        AdCardView scene = AdManager.getInstance().getOrCreateScene(getContext(), getKey(), true);
        LayoutUtils.prepare(scene);
        LayoutUtils.applyAdStyle(scene, Colors.accent, LayoutUtils.dp(6.0F));
        LayoutUtils.attachAd(findViewById(2131361907), scene);
        AdManager.getInstance().loadAd(4, getKey());
        pageController = scene;
        reloadItems();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        reloadItems();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSelected() {
        super.onSelected();
        AdCardView scene = pageController;
        if (scene != null) {
            scene.onPageSelected();
        }
        reloadItems();
    }

    public final void reloadItems() {
        // Without an adapter there is nothing to notify, so nothing is loaded.
        if (adapter == null) {
            return;
        }

        ArrayList list;
        items.clear();
        PackageHistoryPumper pumper = CacheStates.cache().altStore.manager;

        // Copy the sorted history while holding the read lock
        pumper.lock.readLock().lock();
        PackageHistory pkg = pumper.history;
        pkg.getClass();
        Collection values = pkg.historyByPackage.values();
        list = new ArrayList(values);
        // Records are ordered by their natural compareTo. The sort runs on a copy, so the store's
        // map is left untouched.
        Collections.sort(list);
        ArrayList<PlaybackRecord> records = new ArrayList<>(list);
        // The lock is released before the page's list is changed, so the store is held only while
        // the copy is made.
        pumper.lock.readLock().unlock();

        items.addAll(records);
        HistoryAdapter target = adapter;
        target.getClass();
        // Kind 0 of DispatchRunnable calls notifyDataSetChanged on the main thread, after items
        // has already been refilled.
        MainThread2.post(new DispatchRunnable(target, 0));
        String message = u2bb_2.ʻ("LibHistoryPage ", "reload packages:" + records.size());
        String tag = LogTags.tag;
        // The logged message carries the number of records just loaded.
        LogUtil.logChunked(message);
    }

    @Override
    public final void onUnselected() {
        super.onUnselected();
        AdCardView scene = pageController;
        if (scene != null) {
            scene.onPageUnselected();
        }
    }

    @Override
    public String getKey() {
        // Used as the page's key when asking AdManager for the ad scene and when loading its ad.
        return "lib$history";
    }
}
