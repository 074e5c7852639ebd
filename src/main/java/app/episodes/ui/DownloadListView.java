/*
 * Shows the download packages whose status belongs to one tab's status set, in a vertical
 * RecyclerView rebuilt from the shared pumper cache. The constructor fills visibleItems from the
 * key and loads once. Attaching registers this page as a pumper listener and reloads; detaching
 * unregisters it. Pumper callbacks map a package id through itemsByKey and post work to the main
 * thread: a whole-list task when a package's membership changes, or a per-row refresh by index.
 * items is the same list object the adapter reads, so reloadItems changes the adapter's data in
 * place.
 */
package app.episodes.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import io.bidmachine.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.player.CallbackTask;
import app.data.source.DownloadStates;
import media.download.PlaylistTask;
import media.download.SegmentTask;
import media.download.DownloadTask;
import app.download.PackageDownloadPumper;
import app.util.LayoutUtils;
import app.runtime.CacheStates;
import app.runtime.MainThread2;
import app.ui.refresh.DecorationFactory;
import app.util.ItemComparator;
import ui.pager.SelectablePage;

public final class DownloadListView extends SelectablePage implements CacheStates.CacheProgressListener {
    public static final int DEFAULT_MODE = 0;

    public RecyclerView recyclerView;
    public EpisodeAdapter adapter;

    public ArrayList<SegmentTask> items = new ArrayList<>();
    /**
     * Index of the listed rows by package id, so callbacks carrying a pid find their row without
     * scanning; reloadItems rebuilds it together with items.
     */
    public HashMap<Long, SegmentTask> itemsByKey = new HashMap<>();
    /**
     * Status codes this page shows. It is filled once in the constructor and stays empty if the
     * key matches none of the three names, in which case no package is listed.
     */
    public ArrayList<Integer> visibleItems = new ArrayList<>();

    /** The tab's filter key (DownloadLabels.ALL / DOING / DONE); it picks visibleItems. */
    public final String key;

    public DownloadListView(@NonNull Context context, String key) {
        super(context);
        this.key = key;

        LayoutInflater.from(context).inflate(R.layout.layout_lib_list, this);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(
                DecorationFactory.createDecoration(getContext(), LinearLayoutManager.VERTICAL, LayoutUtils.dp(4.0F)));
        recyclerView.setLayoutManager(layoutManager);

        SimpleItemAnimator animator = new DefaultItemAnimator();
        // Rows are rebound by progress updates; turning off change animations avoids a cross-fade
        // on each rebind.
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(animator);

        adapter = new EpisodeAdapter();
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        // Shares the list rather than copying it, so the clear and add calls in reloadItems are
        // what the adapter sees after notifyDataSetChanged.
        adapter.items = items;

        // Pick the statuses this page lists by its key
        if ("lib$download$all".equals(getKey())) {
            visibleItems.addAll(DownloadStates.ALL_TASKS);
        } else if ("lib$download$doing".equals(getKey())) {
            visibleItems.addAll(DownloadStates.DOING_TASKS);
        } else if ("lib$download$done".equals(getKey())) {
            visibleItems.addAll(DownloadStates.DONE_TASKS);
        }

        reloadItems();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        CacheStates.cache().store.pumper.addListener(this);

        // Reloading here catches changes made while detached, since no events reach the page then.
        reloadItems();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        CacheStates.cache().store.pumper.removeListener(this);
    }

    @Override
    public final void onEvent(int event, long pid, long sid) {
        SegmentTask item = itemsByKey.get(pid);
        // The event's status and the row's presence disagree when a package moves into or out of
        // this tab's set, for example when a listed package gets a status outside the set. Such
        // membership changes go through a CallbackTask; otherwise only the existing row is
        // refreshed by index.
        if ((visibleItems.contains(event) && item == null)
                || (!visibleItems.contains(event) && item != null)) {
            MainThread2.post(new CallbackTask(this, 1));
        } else if (item != null) {
            int index = items.indexOf(item);
            MainThread2.post(new RefreshItemRunnable(this, index));
        }
    }

    @Override
    public final void onState(int state) {
        if (state == 1 || state == 2 || state == 3) {
            MainThread2.post(new DispatchRunnable(this, 0));
        }
    }

    @Override
    public final void onRange(long pid, long sid, long start, long size) {
        SegmentTask item = itemsByKey.get(pid);
        // The contains check keeps indexOf from returning -1 for a package that is indexed but no
        // longer listed.
        if (item != null && items.contains(item)) {
            int index = items.indexOf(item);
            MainThread2.post(new NotifyItemRunnable(this, index));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void reloadItems() {
        items.clear();
        itemsByKey.clear();

        PackageDownloadPumper pumper = CacheStates.cache().store.pumper;
        // The package list is read under the pumper's read lock; only the fetch and the first sort
        // happen inside it.
        pumper.lock.readLock().lock();
        ArrayList<SegmentTask> all = pumper.cache.getPackages();
        Collections.sort(all);
        pumper.lock.readLock().unlock();

        for (SegmentTask task : all) {
            PlaylistTask playlistTask = (PlaylistTask) task.episodes.get(0);
            DownloadTask downloadTask = playlistTask.playUrls.get(0);
            // The status comes from the first URL of the first episode, which this loop expects to
            // be a PlaylistTask.
            int status = downloadTask.getStatus();
            if (visibleItems.contains(status)) {
                items.add(task);
                itemsByKey.put(task.getId(), task);
            }
        }

        // Re-sorted with ItemComparator after filtering, so this order replaces the natural order
        // from the sort above.
        items.sort(new ItemComparator(1));

        adapter.notifyDataSetChanged();
        android.support.v4.media.u2bb_2.ʽ("LibPlatePageView ",
                "reload packages:" + items.size() + " width:" + getWidth() + " height:" + getHeight(), 0);
    }

    @Override
    public String getKey() {
        return this.key;
    }
}
