/*
 * Serves as one callback object whose role depends on what target holds. As a component factory it
 * assembles an AnalyticsComponent from an AdHost's services, reusing Registry, IdGenerator and
 * ConfigCache instances shared through the host's extras map. As an observer it registers an
 * analytics listener with the hub and hands the resulting breadcrumb receiver and event logger to
 * the proxy. As a boolean listener it reports a feedback result on a FeedbackView, and as a
 * product listener it logs whether an order cancel succeeded.
 */
package ad.config;

import android.content.Context;
import android.util.Log;

import analytics.AnalyticsListener;
import analytics.AnalyticsProxy;
import app.bid.IdGenerator;
import app.feedback.FeedbackView;
import app.feedback.ViewActionRunnable;
import app.observe.Observable;
import app.observe.Supplier2;
import app.runtime.MainThread2;
import app.runtime.PumpCodes;
import app.ui.refresh.DebouncedClickView;
import billing.order.OrderManager;
import billing.trade.ProductRecord;
import breadcrumbs.BreadcrumbHandler;
import components.AnalyticsComponent;
import components.Registry;
import components.ServiceLocator;
import connector.AnalyticsHub;
import connector.ListenerHandle;
import core.ConfigProvider;
import core.ConfigStore;
import crashlytics.nativesession.CrashlyticsLogger;
import events.BlockingEventLogger;
import events.BreadcrumbReceiver;
import events.EventLogger;
import lookup.ConfigCache;
import lookup.ServiceLookup;
import orders.OrderStore;
import preferences.PreferenceStore;
import app.util.LayoutUtils;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * target must be an AdHost for create, an AnalyticsProxy for onValue and a FeedbackView
 * for accept. onProductUpdate never reads it.
 */
public final class AnalyticsRegistrationHelper implements AdHost.ServiceLocatorListener, ProductRecord.ProductListener, PumpCodes.BoolListener, Observable.Observer {
    public final Object target;

    @Override
    public final Object create() {
        AdHost adHost = (AdHost) target;
        Context context = adHost.getContext();
        adHost.prepare();
        String packageName = adHost.packageName;
        // Shared instances are cached per class in the host's extras map.
        ConcurrentHashMap<Class<?>, Object> extras = adHost.extras;
        // Check, build, then putIfAbsent: if another thread stored a Registry after the get, the
        // new one is dropped and the stored one is used, so each host keeps a single Registry.
        Object registryValue = extras.get(Registry.class);
        if (registryValue == null) {
            Context registryContext = adHost.getContext();
            Executor executor = adHost.getExecutor();
            registryValue = new Registry(registryContext, executor);
            Object existing = extras.putIfAbsent(Registry.class, registryValue);
            if (existing != null) {
                registryValue = existing;
            }
        }
        Registry registry = (Registry) registryValue;
        ConfigStore configStore = adHost.getConfigStore();
        OrderStore orderStore = adHost.getOrderStore();
        extras = adHost.extras;
        Object idValue = extras.get(IdGenerator.class);
        if (idValue == null) {
            TimeSource timeSource = adHost.getTimeSource();
            idValue = new IdGenerator(timeSource);
            // Same pattern as the Registry, keeping one IdGenerator per host built from the host's
            // time source.
            Object existing = extras.putIfAbsent(IdGenerator.class, idValue);
            if (existing != null) {
                idValue = existing;
            }
        }
        IdGenerator idGenerator = (IdGenerator) idValue;
        ConfigProvider configProvider = adHost.getConfigProvider();
        PreferenceStore preferenceStore = adHost.getPreferenceStore();
        ServiceLookup serviceLookup = adHost.getOrCreate(ServiceLookup.class, new ServiceLookupFactory(adHost));
        extras = adHost.extras;
        Object cacheValue = extras.get(ConfigCache.class);
        if (cacheValue == null) {
            cacheValue = new ConfigCache();
            Object existing = extras.putIfAbsent(ConfigCache.class, cacheValue);
            if (existing != null) {
                cacheValue = existing;
            }
        }
        ConfigCache configCache = (ConfigCache) cacheValue;
        ServiceLocator serviceLocator = adHost.getServiceLocator();
        // Each call returns a new component, but its Registry, IdGenerator and ConfigCache are the
        // ones shared with every other component built for this host.
        return new AnalyticsComponent(context, packageName, registry, configStore, orderStore, idGenerator, configProvider, preferenceStore, serviceLookup, configCache, serviceLocator);
    }

    @Override
    public final void onValue(Supplier2 supplier) {
        AnalyticsProxy proxy = (AnalyticsProxy) target;
        // Throws NullPointerException here if target is null, before anything is registered.
        proxy.getClass();
        CrashlyticsLogger.INSTANCE.debug("AnalyticsConnector now available.");
        AnalyticsHub hub = (AnalyticsHub) supplier.get();
        EventLogger eventLogger = new EventLogger(hub);
        AnalyticsListener listener = new AnalyticsListener();
        // A null handle means the origin could not be registered, so "clx" is tried first and
        // "crash" only after it fails.
        ListenerHandle handle = hub.register("clx", listener);
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this line is written only when debug logging is on for the
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // Fall back to the older "crash" origin.
            handle = hub.register("crash", listener);
            // A non-null handle here means only the older origin worked, so the update warning is
            // logged.
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            CrashlyticsLogger.INSTANCE.debug("Registered Firebase Analytics listener.");
            BreadcrumbReceiver breadcrumbReceiver = new BreadcrumbReceiver();
            BlockingEventLogger blockingLogger = new BlockingEventLogger(eventLogger, TimeUnit.MILLISECONDS);
            // Holding the proxy's lock makes copying its pending handlers and publishing the
            // receiver and logger one step for other code that also locks the proxy.
            synchronized (proxy) {
                Iterator it = proxy.pendingHandlers.iterator();
                while (it.hasNext()) {
                    breadcrumbReceiver.addHandler((BreadcrumbHandler) it.next());
                }
                // Listener and proxy get the same receiver and the same blocking logger.
                listener.breadcrumbSource = breadcrumbReceiver;
                listener.eventLogger = blockingLogger;
                proxy.breadcrumbSource = breadcrumbReceiver;
                proxy.eventLogger = blockingLogger;
            }
            return;
        }
        // Reached only when both the "clx" and "crash" registrations returned null.
        CrashlyticsLogger.INSTANCE.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public final void accept(boolean success) {
        int mode = FeedbackView.DEFAULT_TYPE;
        String message = success ? "Thanks for your feedback" : "Service connect fail, please retry later";
        FeedbackView feedbackView = (FeedbackView) target;
        feedbackView.getClass();
        LayoutUtils.showToast(message);
        // The group update is posted for both outcomes; only success also posts a
        // ViewActionRunnable to the main thread.
        DebouncedClickView.postGroupUpdate(feedbackView);
        if (success) {
            MainThread2.post(new ViewActionRunnable(feedbackView, 0));
        }
    }

    @Override
    public final void onProductUpdate(String orderId, String error, boolean success) {
        // error is ignored on success and orderId on failure.
        if (success) {
            OrderManager.logMessage("executeOrderCancel success orderId=" + orderId);
        } else {
            OrderManager.logMessage("executeOrderCancel fail for e=" + error);
        }
    }

    /**
     * No type check is made here; a wrong target shows up only as a ClassCastException in the
     * method that casts it.
     */
    public AnalyticsRegistrationHelper(Object obj) {
        target = obj;
    }
}
