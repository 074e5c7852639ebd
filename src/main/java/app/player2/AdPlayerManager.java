package app.player2;

import com.google.android.exoplayer2.ui.StyledPlayerView;


import app.config.ConfigHolder;
import app.data.source.Episode;
import app.data.source.PromoSlot;
import app.data.source.StreamSource;
import app.player.VideoPlayer2;
import app.runtime.PlayerStatusCodes;
import app.scene.impl.Scener;
import play.PlayData;
import play.PlayState;
import app.splayer.SPlayerMngPumper;
import app.user.config.PlayPackage;
import feedback.FeedbackApi;
import json.cache.AdConfigCache;

public final class AdPlayerManager extends PlayerStatusCodes {

	public SPlayerMngPumper controller = new SPlayerMngPumper();

	public static volatile AdPlayerManager instance = null;

	/**
	 * Creates the shared instance on first use; the second check under the class lock keeps two
	 * racing callers from each building one.
	 */
	static public AdPlayerManager getInstance() {
		AdPlayerManager i = instance;
		if (null == i) {
			synchronized (AdPlayerManager.class) {
				i = instance;
				if (null == i) instance = i = new AdPlayerManager();
			}
		}
		return i;
	}

	public PlayPackage getPlayer() {
		return controller.getPlaySource();
	}

	/**
	 * Durations of zero or less are ignored. The reset, the hide event and the new duration happen
	 * under the write lock; trigger is dispatched only after the lock is released.
	 */
	public void setDuration(long duration) {
		if (duration > 0L) {
			controller.lock.writeLock().lock();
			controller.playerManager.reset();
			// 7 = hide
			controller.pumper.stateHandler.postEvent(7);
			controller.playerManager.data.cardId = duration;
			controller.lock.writeLock().unlock();
			// 3 = trigger
			controller.postEvent(3);
		}
	}

	public void addListener(StateListener listener) {
		controller.addListener(listener);}

	public void removeListener(StateListener listener) {
		controller.removeListener(listener);
	}

	public int getCurrentPosition() {
		return FeedbackApi.getInstance().getSnapshot().action.resizeMode.value.intValue();
	}

	public void markDisplayOk() {
		// 5 = display_ok
		controller.getPumper().stateHandler.postEvent(5);
	}

	/** The config panel slid out again: the player resumes (4), as markDisplayOk paused it (5) on show. */
	public void onConfigHidden() {
		controller.getPumper().stateHandler.postEvent(4);
	}

	public void setResizeMode(int mode) {
		VideoPlayer2 player = controller.getPumper();
		player.stateValue = mode;
		StyledPlayerView view = player.playerView;
		if (view != null) view.setResizeMode(mode);
		FeedbackApi.getInstance().updateValue(2, mode);
	}

	public void updateSceneTiming(long startTime, long endTime) {
		if (startTime > 0L) {
			// Read before the write lock is taken, so it reflects the state before any reset here.
			int state = controller.getStatus();
			controller.lock.writeLock().lock();
			PlayState timer = controller.playerManager;
			// 6 only marks the no-restart path; it is never dispatched.
			int next = 6;
			// restart the scene unless it is the same one and already finished
			if (startTime != timer.data.packageId || state < 6) {
				timer.reset();
				controller.pumper.stateHandler.postEvent(7);
				PlayData timing = controller.playerManager.data;
				timing.packageId = startTime;
				timing.selectedSourceId = endTime;
				next = 3;
			}
			controller.lock.writeLock().unlock();
			if (next == 3) controller.postEvent(next);
			else controller.selectSource(endTime);
		}
	}

	public Episode  getPlaybackState() {
		controller.lock.readLock().lock();
		Episode state = controller.playerManager.data.selectedEpisode;
		controller.lock.readLock().unlock();
		return state;
	}

	public PromoSlot getAdConfig() {
		controller.lock.readLock().lock();
		PromoSlot slot = controller.playerManager.data.packageInfo;
		controller.lock.readLock().unlock();
		return slot;
	}

	public StreamSource getVideoConfig() {
		controller.lock.readLock().lock();
		StreamSource source = controller.playerManager.data.source;
		controller.lock.readLock().unlock();
		return source;
	}

	public void logSceneDuration() {
		controller.log("playerPlay scene duration:" + calculateWaitSeconds("ads_rv_video_play"));
		// 4 = displaying
		controller.getPumper().stateHandler.postEvent(4);
	}

	/**
	 * The "Skip" of the extend overlay: event 7 (cancel) to the "ads_rv_video_play" scene. The scene
	 * takes it only while its show begins or runs (states 4, 5), then goes back to idle and counts on.
	 */
	public void skipAd() {
		Scener scener = (Scener) AdConfigCache.getInstance().store.scenerMap.get("ads_rv_video_play");
		if (scener != null) scener.postEvent(7);
	}

	/**
	 * Returns Integer.MAX_VALUE when the scene is missing, the ads_rv setting is on or the scene
	 * is in state 2 (disable), and 0 when the scene has no config.
	 */
	private static int calculateWaitSeconds(String _sceneId) {
		Scener sceneData = (Scener) AdConfigCache.getInstance().store.scenerMap.get(_sceneId);
		if (null == sceneData
			|| ConfigHolder.getInstance().isEnabled("ads_rv")
			|| sceneData.getStatus() == 2
		) return Integer.MAX_VALUE;
		return null == sceneData.config ? 0 : sceneData.config.computeWaitSeconds();
	}
}
