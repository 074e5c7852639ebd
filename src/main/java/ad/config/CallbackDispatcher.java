/*
 * One adapter serves several callback interfaces by casting its single target to the type each
 * callback needs. Metadata events expect a Player, create expects an AdHost, list results expect a
 * SearchResultView, app set ids expect an AppSetHolder, and m2 events expect an e7. A target of
 * the wrong kind fails with a ClassCastException. The create path builds a bid listener list from
 * a transport-backed listener and a listener fed by three components that it caches in the host's
 * extras map.
 */
package ad.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.appset.AppSetHolder;
import app.bid.BidListener;
import app.bid.BidListenerList;
import app.config.DeviceInfo;
import app.device.Clock;
import app.device.Stats;
import app.metrics.MetricsApi;
import app.metrics.MetricsDatabase;
import app.metrics.MetricsSender;
import app.prefs.PreferenceStore;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import app.runtime.CallbackTypes;
import app.runtime.MainThread2;
import app.search.PostedAction;
import app.search.SearchResultAdapter;
import app.search.SearchResultView;
import app.util.LayoutUtils;
import logging.Transport;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.my.target.e7;
import com.my.target.m2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class CallbackDispatcher implements AdHost.ServiceLocatorListener, CallbackTypes.ListListener, ListenerSet.Event, m2.a, OnSuccessListener {
    public final Object target;

    public CallbackDispatcher(final Object target) {
        this.target = target;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(final Object o) {
        // Gives each listener from the listener set the player's current metadata.
        Player item = (Player) this.target;
        Player.Listener metadataListener = (Player.Listener) o;
        metadataListener.onMediaMetadataChanged(item.getMediaMetadata());
    }

    @Override // ad.config.AdHost.ServiceLocatorListener
    public final Object create() {
        final AdHost adHost = (AdHost) this.target;
        final BidListenerList bidListenerList = new BidListenerList();
        Transport transport = adHost.getOrCreate(Transport.class, new com.connectsdk.service.u2bc_2(adHost));
        BidListener bidListener = new app.bid.TransportBidListener(transport);
        // The transport listener is added first, so it comes before the metrics listener in the
        // list.
        bidListenerList.listeners.add(bidListener);
        Context context = adHost.getContext();
        Clock clock = adHost.getClock();
        Stats stats = adHost.getStats();
        // Each shared component is created once and cached in the host's service map.
        ConcurrentHashMap services = adHost.extras;
        Object csmStore = services.get(com.criteo.publisher.csm.u2bd_2.class);
        if (csmStore == null) {
            Class<com.criteo.publisher.csm.u2bd_2> csmStoreType = com.criteo.publisher.csm.u2bd_2.class;
            MetricsDatabase metricsDatabase = new MetricsDatabase(context, stats, clock);
            com.criteo.publisher.csm.u2bbu2bc_2 csmSource = new com.criteo.publisher.csm.u2bbu2bc_2(metricsDatabase);
            csmStore = new com.criteo.publisher.csm.u2bb_2(csmSource, stats);
            // putIfAbsent settles races between threads: if another caller stored a store first,
            // that instance is used and the new one is dropped. Every caller therefore ends up
            // with the same object for each key.
            Object existing = services.putIfAbsent(csmStoreType, csmStore);
            if (existing != null) {
                csmStore = existing;
            }
        }
        com.criteo.publisher.csm.u2bd_2 metricsStore = (com.criteo.publisher.csm.u2bd_2) csmStore;
        ConcurrentHashMap senderServices = adHost.extras;
        Object sender = senderServices.get(MetricsSender.class);
        if (sender == null) {
            Class<MetricsSender> senderType = MetricsSender.class;
            // The metrics API is itself resolved through the host's getOrCreate, with a
            // MetricsApiProvider as its factory.
            MetricsApi metricsApi = adHost.getOrCreate(MetricsApi.class, new MetricsApiProvider(adHost));
            sender = new MetricsSender(metricsApi);
            Object existing = senderServices.putIfAbsent(senderType, sender);
            if (existing != null) {
                sender = existing;
            }
        }
        MetricsSender metricsSender = (MetricsSender) sender;
        TimeSource timeSource = adHost.getTimeSource();
        DeviceInfo deviceInfo = adHost.getDeviceInfo();
        ConcurrentHashMap prefsServices = adHost.extras;
        Object prefsStore = prefsServices.get(PreferenceStore.class);
        if (prefsStore == null) {
            // The preference store wraps the value of the host's internal storage, which must be a
            // SharedPreferences or the cast fails.
            Object value = adHost.getStorage().internal.getValue();
            Class<PreferenceStore> prefsType = PreferenceStore.class;
            SharedPreferences preferences = (SharedPreferences) value;
            prefsStore = new PreferenceStore(preferences);
            Object existing = prefsServices.putIfAbsent(prefsType, prefsStore);
            if (existing != null) {
                prefsStore = existing;
            }
        }
        PreferenceStore preferenceStore = (PreferenceStore) prefsStore;
        Executor executor = adHost.getExecutor();
        // This listener is built fresh on every create call, unlike the three cached components it
        // receives.
        com.criteo.publisher.csm.u2bc_2 csmListener = new com.criteo.publisher.csm.u2bc_2(metricsStore, metricsSender,
                timeSource, deviceInfo, preferenceStore, executor);
        bidListenerList.listeners.add(csmListener);
        return bidListenerList;
    }

    @Override // app.runtime.CallbackTypes.ListListener
    public final void onListResult(final ArrayList arrayList, final boolean b) {
        SearchResultView searchResultView = (SearchResultView) this.target;
        // On success the new items are appended to the earlier ones rather than replacing them,
        // and the adapter refresh is posted to the main thread. On failure an error toast is shown
        // instead.
        if (b) {
            searchResultView.items.addAll(arrayList);
            SearchResultAdapter suggestionAdapter = searchResultView.adapter;
            Objects.requireNonNull(suggestionAdapter);
            MainThread2.post(new PostedAction(suggestionAdapter, 0));
        }
        else {
            int i = SearchResultView.instanceCount;
            LayoutUtils.showErrorToast();
        }
        final SearchResultView searchResultView2 = searchResultView;
        // The loading state is cleared on both paths.
        searchResultView2.setLoadingState(false);
    }

    @Override // com.my.target.m2.a
    public final void a(final boolean b) {
        // Forwards the flag, together with the target, to the e7 static handler.
        e7.ʻ((e7)this.target, b);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(final Object o) {
        // Passes the AppSetIdInfo result of the Google Play services task to the holder.
        AppSetHolder.handleAppSetId((AppSetHolder)this.target, (AppSetIdInfo)o);
    }
}
