/*
 * Screen listing the episodes of one download package, which arrives as a JSON string in the
 * "package" intent extra. onCreated builds the title bar and RecyclerView, shares the episodes
 * list with the adapter, loads the list, then registers as a listener on the download pumper;
 * onDestroyed unregisters. reloadEpisodes refills the list and its sid-keyed map from the pumper's
 * package store and sorts them by sid. Listener callbacks post their UI work to the main thread:
 * progress and episode events refresh one row, and states 1 to 3 reload the whole list.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import ad.config.TaskAdapter;
import app.download.PackageDownloadPumper;
import app.download.PackageStore;
import app.purchase.cache.PurchaseCache;
import app.runtime.CacheStates;
import app.runtime.MainThread2;
import app.ui.adapter.EpisodesAdapter;
import app.page.view.BaseView;
import app.ui.refresh.DecorationFactory;
import app.ui.widget2.TitleView;
import app.util.LayoutUtils;
import app.util.LogTags;
import app.util2.LogUtil;
import media.download.PlaylistTask;
import media.download.SegmentTask;

public final class EpisodesPage extends BaseView implements CacheStates.CacheProgressListener {

    public static final int MODE = 0;
    public RecyclerView recyclerView;
    public EpisodesAdapter adapter;
    /**
     * Starts as an empty SegmentTask and is filled from the intent extra in onCreated. Its package
     * id selects what reloadEpisodes loads.
     */
    public SegmentTask playlist;
    /**
     * This is the same list instance the adapter reads as its items, so it is cleared and refilled
     * in place rather than replaced.
     */
    public ArrayList<PlaylistTask> episodes;
    /**
     * Maps sid to episode for the listener callbacks, which receive ids rather than positions.
     */
    public HashMap<Long, PlaylistTask> episodesById;

    public EpisodesPage(@NonNull Context context) {
        super(context);
        this.playlist = new SegmentTask();
        this.episodes = new ArrayList();
        this.episodesById = new HashMap();
        LayoutInflater.from(context).inflate(2131558733, this);
    }

    @Override
    public String getKey() {
        return "dl$episodes";
    }

    @Override
    public final void onDestroyed() {
        super.onDestroyed();
        CacheStates.cache().store.pumper.removeListener(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void reloadEpisodes() {
        this.episodes.clear();
        this.episodesById.clear();
        PurchaseCache cacheStates = CacheStates.cache();
        long packageId = this.playlist.getPackageId();
        PackageDownloadPumper pumper = cacheStates.store.pumper;
        SegmentTask savedPlaylist = null;
        // A package id of zero or below means no package. savedPlaylist stays null, and the list
        // ends up empty.
        if (packageId <= 0L) {
            pumper.getClass();
        } else {
            // The read lock is held only around the lookup in the store's packagesById map.
            pumper.lock.readLock().lock();
            PackageStore st = pumper.cache;
            if (packageId <= 0L) {
                st.getClass();
            } else {
                savedPlaylist = st.packagesById.get(packageId);
            }
            pumper.lock.readLock().unlock();
        }
        if (savedPlaylist != null) {
            Iterator listEpisodes = savedPlaylist.episodes.iterator();
            while (listEpisodes.hasNext()) {
                PlaylistTask savedEpisode = (PlaylistTask) listEpisodes.next();
                this.episodes.add(savedEpisode);
                this.episodesById.put(savedEpisode.getSid(), savedEpisode);
            }
            Collections.sort(this.episodes, new EpisodeComparator(0));
        }
        // Called even when nothing was found, so an emptied list is shown as empty.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreated() {
        super.onCreated();
        // A missing extra yields the empty default, and the playlist is left as constructed.
        String trackingId = this.getIntent().getExtras().getString("package", "");
        if (!trackingId.isEmpty()) {
            this.playlist.fromJsonString(trackingId);
        }
        TitleView titleView = new TitleView(this.getContext());
        titleView.setTitle(playlist.getTitle());
        titleView.setCallback(new TaskAdapter(this));
        titleView.secondIcon.setImageResource(2131231511);
        titleView.secondIcon.setOnClickListener(new ShareClickListener(this));
        LayoutUtils.attach(this.findViewById(2131362361), titleView);
        this.recyclerView = this.findViewById(2131362991);
        this.recyclerView.setItemViewCacheSize(100);
        this.recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.addItemDecoration(DecorationFactory.createDecoration(this.getContext(), 1, LayoutUtils.dp(4.0F)));
        this.recyclerView.setLayoutManager(manager);
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        this.recyclerView.setItemAnimator(itemAnimator);
        this.adapter = new EpisodesAdapter();
        this.adapter.setHasStableIds(true);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.items = this.episodes;
        // reloadEpisodes calls adapter.notifyDataSetChanged, so the adapter must be created and
        // given the list before this call.
        this.reloadEpisodes();
        // Registered after the first load, so callbacks find the list and map already filled.
        CacheStates.cache().store.pumper.addListener(this);
    }

    @Override
    public final void onRange(long assetId, long sourceId, long progress, long total) {
        // Ids not in the current list are ignored. Otherwise the row index is found here and
        // posted to the main thread.
        PlaylistTask sourceTask = this.episodesById.get(sourceId);
        if (sourceTask != null && this.episodes.contains(sourceTask)) {
            int i = this.episodes.indexOf(sourceTask);
            String tag = LogTags.TAG;
            LogUtil.logChunked("DLEpisodesPage onSourceDLProgressChanged index:" + i + " prog:" + progress + "/" + total);
            MainThread2.post(new ItemChangedRunnable(this, i));
        }

    }

    @Override
    public final void onEvent(int downloaderState, long timestamp, long episodeId) {
        PlaylistTask task = this.episodesById.get(episodeId);
        if (task != null) {
            int i = this.episodes.indexOf(task);
            MainThread2.post(new ItemChangedTask(this, i));
        }
    }

    @Override
    public final void onState(int state) {
        // Only states 1, 2 and 3 reload the whole list, through LayoutRunnable type 0 on the main
        // thread; other states are ignored.
        if (state == 1 || state == 2 || state == 3) {
            MainThread2.post(new LayoutRunnable(EpisodesPage.this, 0));
        }

    }

}
