/*
 * Status changes from the ad provider arrive in onStatusChanged. That method maps each mode to a
 * posted event, a task or a reload, then notifies listeners with an AdEvent. checkReady, setData,
 * scheduleReload, onStatusChanged and onResult read or write the shared fields under the inherited
 * read-write lock. createState hands a fresh PushRegistry an AdViewSpec whose callback is this
 * viewer.
 */
package ads.view;

import com.applovin.mediation.ads.MaxAdView;

import ads.state.AdInfo2;
import ads.state.AdUnitConfig;
import app.ads6.AdProvider;
import app.device.DeviceInfo;
import app.settings.SettingsStore;
import app.runtime.Ads.EventSink;
import app.runtime.PlayerStates;
import app.runtime.StatsReporter;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.task.TaskExecutor;

/**
 * Holds the ad view of one {@link AdCardView} and drives its load, show and refresh states.
 */
public final class AdViewer extends StatusTracker<EventSink> implements DeviceInfo.Callback, AdProvider.Callback {

	public long lastLoadTime = 0;
	public AdViewerListener listener;
	public MaxAdView adView;
	public String scene;
	public String adUnitId;
	public AdUnitConfig config;
	public AdInfo2 data;

	public AdViewer() {
		super("AdsMng$AdViewer");
	}

	@Override
	public final String eventName(int type) {
		return PlayerStates.ServiceState.serviceNames.get(type);
	}

	@Override
	public final String stateName(int mode) {
		return PlayerStates.AdapterState.adapterNames.get(mode);
	}

	@Override
	public final StateHolder createState() {
		var state = new PushRegistry();
		var deviceInfo = new AdViewSpec();
		deviceInfo.callback = this;
		state.setListener(deviceInfo);
		return state;
	}

	public final void checkReady() {
		lock.readLock().lock();
		boolean ready = adView != null;
		lock.readLock().unlock();
		if (ready) postEvent(1);
	}

	public final void setData(AdInfo2 info) {
		lock.writeLock().lock();
		data = info;
		lock.writeLock().unlock();
		postEvent(7);
	}

	// reloads once the refresh interval (30 s by default) has passed, otherwise reschedules itself
	public final void scheduleReload() {
		// Reloads only while the status is 6; any other status drops the request, which ends the
		// chain of rescheduled retries.
		if (getStatus() != 6) return;
		int config = SettingsStore.getShared().load().ads.refreshInterval.value;
		// Example: an interval of 45 gives 45000 ms, while 0 or a negative value falls back to
		// 30000 ms.
		final long delay = 1000 * (long) (config <= 0 ? 30 : config);
		final long time = System.currentTimeMillis();
		lock.writeLock().lock();
		adUnitId = null;
		// Example: with a 30000 ms delay and the last load 12000 ms ago, delta is 18000, so a task
		// runs this method again in 18 s. A delta of zero or less reloads now and restarts the
		// timer.
		long delta = delay - (time - lastLoadTime);
		if (delta <= 0) {
			lastLoadTime = time;
			data = null;
			((AdProvider) adView).load();
		}
		lock.writeLock().unlock();
		// The retry is scheduled only after the write lock is released.
		if (delta > 0) TaskExecutor.getInstance().schedule(delta, new AdRefreshTask(this, 0));
	}

	@Override
	public final void onStatusChanged(int code, int mode, int status, String message) {
		super.onStatusChanged(code, mode, status, message);
		if (mode == 1) {
			postEvent(2);
		} else if (mode == 2) {
			// Attaching the provider view is posted to TaskExecutor as a task, not done on this
			// call.
			TaskExecutor.getInstance().post(new AdDisplayTask(this, 0));
		} else if (mode == 3 || mode == 9 || mode == 10 || mode == 7) {
			postEvent(8);
		} else if (mode == 4) {
			postEvent(12);
		} else if (mode == 8) {
			if (code == 3 || code == 9 || code == 10) {
				postEvent(5);
			} else postEvent(5);
		} else if (mode == 5) {
			postEvent(6);
		} else if (mode == 6) {
			scheduleReload();
		} else if (mode == 12) {
			// Mode 12 tears down the ad view through ViewTask kind 0, which then posts event 13.
			TaskExecutor.getInstance().post(new ViewTask(this, 0));
		}
		// The fields are copied under the read lock so the AdEvent gets one consistent set of
		// values.
		lock.readLock().lock();
		var p = this.scene;
		var c = this.config;
		var d = this.data;
		lock.readLock().unlock();
		notifyListeners(new AdEvent(p, c, mode, status, d));
	}

	@Override
	public final void onResult(int what, StatsReporter.ReportEvent callback) {
		lock.readLock().lock();
		var r = data;
		// With no data set, a fresh AdInfo2 is given the scene and then marked with adUnitId as
		// its error.
		if (r == null) r = new AdInfo2();
		{
			String cs = scene;
			r.scene.setValue(cs);
		}
		if (data == null) r.setError(adUnitId);
		callback.setDataBrief(r.toJsonString());
		// The error is forwarded only when it is not empty.
		if (!r.error.value.isEmpty()) callback.setDataError(r.error.value);
		lock.readLock().unlock();
	}

	/** Hands the callback to this card's listeners (a click on the MAX view). */
	public final void post(StatusTracker.Callback callback) {
		notifyListeners(callback);
	}

	public interface AdViewerListener {

	}
}
