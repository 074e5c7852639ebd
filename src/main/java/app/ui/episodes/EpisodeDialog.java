/*
 * Lists a show's episodes grouped by season and highlights the one currently playing. On attach it
 * registers with the AdPlayerManager singleton. buildSeasons groups the promo slot's episodes into
 * SeasonGroup objects held in seasons. updateEpisodes then finds the playing episode's season,
 * marks that episode selected, passes the season to selectSeason and posts a delayed scroll to its
 * row. The episodes list is the same object the adapter renders, so every change to it ends with
 * notifyDataSetChanged; player state changes arrive through onStateChanged and are forwarded to
 * the main thread.
 */
package app.ui.episodes;

import android.app.Activity;
import android.support.v4.media.u2bbu2bcu2bd_2;
import android.support.v4.media.u2bcu2bd_2;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smaato.sdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.dialog.BaseDialog;
import app.runtime.MainThread2;
import app.runtime.PlayerStatusCodes;

import app.ui.refresh.DecorationFactory;
import app.ui.refresh.SlopRecyclerView;

import app.player2.AdPlayerManager;

import app.data.source.Episode;
import app.data.source.PromoSlot;

import app.episodes.ui2.EpisodeAdapter;
import app.episodes.ui2.EpisodePlaceholderView;

import app.season.ExpandableSeasonView;
import app.season.SeasonItem;

import app.model5.SceneState;
import app.model5.SeasonGroup;

import app.state2.Colors;

import app.util.LayoutUtils;

public final class EpisodeDialog extends BaseDialog implements ExpandableSeasonView.Listener, EpisodeAdapter.Listener, PlayerStatusCodes.StateListener, View.OnClickListener {
    
    public static final int DEFAULT_INDEX;
    
	public View containerView;
    public View contentView;
    public ExpandableSeasonView seasonPicker;
    public EpisodePlaceholderView headerAdapter;
    public EpisodeAdapter episodeAdapter;
    public SlopRecyclerView episodeList;
    public ImageView closeButton;
        
    /**
     * Sorted by season index, highest first, once buildSeasons has run; updateEpisodes and
     * selectSeason look seasons up here by position.
     */
    public ArrayList seasons = new ArrayList();
    /**
     * Shared by reference with episodeAdapter from the constructor on, so it is changed in place
     * and never reassigned.
     */
    public ArrayList episodes = new ArrayList();
    /**
     * Stays null until selectSeason accepts a valid index; onStateChanged reads it.
     */
    public SeasonGroup selectedSeason = null;
    
    public final int getLayoutId() {
        return Colors.episodeLayoutId;
    }
    
    @Override
    public final String getKey() {
        return "episode";
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the manager only calls back while
        // the dialog is attached.
        AdPlayerManager.getInstance().addListener(this);
        // Must run before updateEpisodes, which searches seasons for the playing season.
        this.buildSeasons();
        this.updateEpisodes();
    }
  
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdPlayerManager.getInstance().removeListener(this);
    }

    @Override
    public final void onStateChanged(int state) {
        // State 4, or any state above 4 while seasons is empty, posts the first runnable.
        // Otherwise state 7, or any state above 7 while no season is selected, posts the second.
        // Every other state is ignored; for example, state 5 with seasons built passes both checks
        // and returns.
        if (state != 4 && (state <= 4 || !this.seasons.isEmpty())) {
            if (state !=7 && (state <= 7 || this.selectedSeason != null))
                return;
        } else {
            MainThread2.post(new androidx.appcompat.app.u2bb_2(this, 1));
            return;
        }
        
        MainThread2.post(new androidx.appcompat.app.u2bc_2(this, 1));
    }
    
    public final void selectSeason(int index) {
        // Rejects negative and out-of-range indexes, so the -1 that updateEpisodes passes when no
        // season matches changes nothing.
        if (index < 0 || this.seasons.size() <= index)
            return;
        
        this.selectedSeason = (SeasonGroup)this.seasons.get(index);
        this.seasonPicker.selectedIndex = index;
        this.seasonPicker.updateExpanded();
        this.episodes.clear();
        // Row 0 always holds this extra SceneState(0) entry, so an episode's row is its position
        // in the season plus one.
        this.episodes.add(new SceneState(0));
        this.episodes.addAll(this.selectedSeason.episodes);
        this.episodeAdapter.notifyDataSetChanged();
    }
        
    public final void updateEpisodes() {
        // Row to scroll to; stays 0 when the playing episode is not found.
        int playingRow = 0;
        int selectedIndex = -1;
        
        Episode ps = AdPlayerManager.getInstance().getPlaybackState();
        // Nothing is shown until the constructor has created the adapter and the player reports a
        // playback state.
        if (this.episodeAdapter == null || ps == null) {
            return;
        }
        
        this.episodes.clear();
        
        // Only the first group whose season index equals the playing season is used; the break
        // below ends the search.
        Iterator<SeasonGroup> iterS = seasons.iterator();
        while (iterS.hasNext()) {
        	SeasonGroup group =iterS.next();
            if (group.getSeasonIndex() != ps.getSeasonIndex())
                continue;
            
            this.episodes.addAll(group.episodes);
            selectedIndex = this.seasons.indexOf(group);
            
            // Here episodes holds only that group's entries, so select is set true only where the
            // key equals the playing episode id as a string. If that episode is third in its
            // season, indexOf gives 2 and playingRow becomes 3, which matches the leading entry
            // selectSeason inserts.
            Iterator<SceneState> iterE = episodes.iterator();
            while (iterE.hasNext()) {
            	SceneState model = iterE.next();
            	boolean select = model.key.value.equals(u2bcu2bd_2.ʻ("").append(ps.getEpisodeId()).toString());
                if (select)
                    playingRow = this.episodes.indexOf(model) + 1;
                
                model.select.setValue(select);
            }
            break;
        }
        
        this.episodeAdapter.notifyDataSetChanged();
        // selectSeason clears episodes and refills it with the leading entry; with -1 it does
        // nothing and the list stays as filled above, or empty when no season matched.
        this.selectSeason(selectedIndex);
        // The scroll is posted through the main thread with a 250 ms delay rather than run right
        // after the data change.
        MainThread2.postDelayed(250L, new ScrollRunnable(this, playingRow));
    }
        
    public final void buildSeasons() {
    	// Returns without changes when the picker view or the manager's promo slot is missing.
    	PromoSlot ad = AdPlayerManager.getInstance().getAdConfig();
        if (this.seasonPicker == null || ad == null)
            return;
        
        // Groups are rebuilt on every call; a linear search over seasons finds an existing group
        // for each episode's season before a new one is made.
        this.seasons.clear();
        Iterator<Episode> iter1 = ad.episodes.iterator();
		while (iter1.hasNext()) {
			Episode sp = iter1.next();
			SeasonGroup season = null;
			Iterator<SeasonGroup> iter2 = seasons.iterator();
			while (iter2.hasNext()) {
				SeasonGroup s = iter2.next();
				if (s.getSeasonIndex() == sp.getSeasonIndex()) {
					season = s;
					break;
				}
			}
	        if (season == null) {
	            season = new SeasonGroup(sp.getSeasonIndex(), u2bcu2bd_2.ʻ("Season ").append(sp.getSeasonIndex()).toString());
	            this.seasons.add(season);
	        }
	        // Each episode is numbered by its 1-based position within its season, in promo-slot
	        // order. Episodes from seasons 1, 2, 1 give season 1 the numbers 1 and 2 and season 2
	        // the number 1.
	        SceneState model = new SceneState(u2bcu2bd_2.ʻ("").append(sp.getEpisodeId()).toString(), season.episodes.size() + 1, sp.title.value);
	        model.source.populate(sp.toJson(), null);
	        season.episodes.add(model);
		}
        // Highest season first: with seasons 1 and 2, season 2 sits at index 0.
        Collections.sort(this.seasons, new SeasonDescComparator());
        
        // This anonymous list's initializer reads the outer seasons field after the sort, so
        // picker positions line up with the indexes selectSeason uses on seasons.
        ArrayList<SeasonItem> dataSource = new ArrayList<SeasonItem>() {
            {
            	for(Iterator<SeasonGroup> it = seasons.iterator(); it.hasNext();){
        			SeasonGroup season = it.next();
                    // Each group keeps the season index taken from the promo slot, so
                    // updateEpisodes can match the playing season against it.
                    int seasonIndex = season.getSeasonIndex();
                    season.seasonIndex.setValue(seasonIndex);
                    
                    // Copies the group's season index onto each of its episode models.
                    for(Iterator<SceneState> it1 = season.episodes.iterator(); it1.hasNext();){
                    	SceneState model = it1.next();
                    	int idx = season.getSeasonIndex();
                        model.idxSeason.setValue(idx);
                    }
                                        
                    String name = u2bbu2bcu2bd_2.ʽ("Season", " ").append(season.getSeasonIndex()).toString();
                    // Each picker item is keyed by its season index as a string.
                    this.add(new SeasonItem(u2bcu2bd_2.ʻ("").append(season.getSeasonIndex()).toString(), name));
            	}
             }         
        };
        this.seasonPicker.setDatas(dataSource);
    }
        
    @Override
    public final void onClick(View view) {
        // contentView is also registered with this listener, but only the container and the close
        // button dismiss the dialog.
        if (view == this.containerView || view == this.closeButton) {
            this.dismiss();
        }
    }
    
    public EpisodeDialog(@NonNull Activity activity, BaseDialog.DialogConfig config, BaseDialog.DialogCallback callback) {
        super(activity, config, callback);
        
        this.setContentView(2131558516);
        this.containerView = this.findViewById(R.id.container);
        this.containerView.setOnClickListener(this);
        this.contentView = this.findViewById(com.connectsdk.R.id.content);
        this.contentView.setBackgroundColor(Colors.backgroundColor);
        this.contentView.setOnClickListener(this);
        this.closeButton = (ImageView) this.findViewById(R.id.close);
        this.closeButton.setOnClickListener(this);
                
        // The picker starts collapsed and reports season choices back to this dialog through its
        // callback.
        this.seasonPicker = new ExpandableSeasonView(this.getContext());
        LayoutUtils.replaceView(this.findViewById(2131363044), this.seasonPicker);
        this.seasonPicker.expanded = false;
        this.seasonPicker.updateExpanded();
        this.seasonPicker.setCallback(this);
        
        this.headerAdapter = new EpisodePlaceholderView(this.getContext());
        // Each view built here replaces a placeholder from the inflated layout through
        // LayoutUtils.replaceView.
        LayoutUtils.replaceView(this.findViewById(2131361907), this.headerAdapter);
                       
        this.episodeList = new SlopRecyclerView(this.getContext(), 0);
        this.episodeList.setBackgroundColor(Colors.backgroundColor);
        this.episodeList.setFocusableInTouchMode(false);
        this.episodeList.setFocusable(false);
        this.episodeList.setHasFixedSize(true);
        this.episodeList.setNestedScrollingEnabled(false);
        this.episodeList.setItemViewCacheSize(300);
        this.episodeList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        this.episodeList.addItemDecoration(DecorationFactory.createDecoration(this.getContext(), 1, LayoutUtils.dpToPx(3.0f)));
        this.episodeList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        
        this.episodeAdapter = new EpisodeAdapter();
        // The adapter renders this.episodes directly, so later code only changes that list and
        // calls notifyDataSetChanged.
        this.episodeAdapter.episodes= this.episodes;
        this.episodeAdapter.listener = this;
        this.episodeList.setAdapter(this.episodeAdapter);
        LayoutUtils.replaceView(this.findViewById(2131362991), this.episodeList);
    }
    
    static {
        DEFAULT_INDEX = 0;
    }
}
