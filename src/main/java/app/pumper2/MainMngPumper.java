/*
 * Drives app startup as a state machine held in a PumpTable. Each transition lands in
 * onStatusChanged. On state 1 it moves many subsystems out of their state 0 and registers this
 * object with three sources. On state 2 it reports readiness and starts login, app-key and
 * registry work. On the end states it reports success or failure. Auth callbacks pick the outcome
 * by dispatching event 4 or 3, and a status-2 call to handle dispatches event 6 to leave failed
 * state 3. Separately, onItems hands the configured ad units to the ad manager's pools once items
 * report status 2.
 */
package app.pumper2;

import com.google.common.collect.u2bcu2bf_2;

import java.util.ArrayList;
import java.util.Collection;

import ads.manager.AdsManager;
import ads.registry.SceneRegistry;
import lantedor.AdsLantedor;
import ads.state.AdUnitConfig;
import ads.state.WeightConfig;
import app.ads5.AdManager;
import app.analytics.Analytics;
import app.applife.AppLifecycleHolder;
import app.settings.SdkSettings;
import app.appkey.AppKeyStore;
import app.appkey.info.AppKeyInfo;
import app.appkey.manager.AppKeyManager;
import app.attribution2.AttributeMng;
import app.attribution2.AttributePumper;
import app.account.AccountManager;
import app.billing.PurchaseListener;
import app.billing.purchase.BillingManager;
import app.browser.BrowserSessionManager;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.common.AppInfo;
import app.components.ComponentRegistry;
import app.config2.AppConfig;
import app.crash.CrashComponent;
import app.task.TaskExecutor;
import app.items.ItemStoreGroup;
import app.launch.LaunchTracker;
import app.lifecycle.ActivityLifecycleTracker;
import app.listener.ListenerRegistry;
import app.auth.AuthorManager;
import app.login.model.AnonymousLogin;
import app.once.OnceReporterHub;
import app.once.entry.OnceEntry;
import app.points.PointHolder;
import app.prepare.PrepareStates;
import app.purchase.cache.PurchaseCache;
import app.remote.RemoteStoreCache;
import app.report.info.AppInfoHolder;
import app.report4.KocReporter;
import app.report4.SdkComponents;
import app.report4.SdkLogger;
import app.review.ReviewPumper;
import app.runtime.AuthStates;
import app.runtime.ItemSource;
import app.runtime.ItemStores;
import app.runtime.AppLifecycle;
import app.runtime.OnceReporter;
import app.runtime.PlaybackCodes;
import app.runtime.CacheStates;
import app.runtime.StatsReporter;
import app.runtime.TimeSource;
import json.cache.AdConfigCache;
import scenes.SceneManager;
import app.scene.impl.SceneDispatcher;
import app.session.AppSession;
import app.session2.SessionStore;
import app.shared.SharedInstanceHolder;
import app.status.StatusTrackerHolder;
import app.store.AppStoreCache;
import app.tasks.RegistryTask;
import feedback.FeedbackApi;
import json.ModelStore;
import slots.SlotHolder;

/**
 * One instance owns the state machine and also receives item, prepare, auth and int-status
 * callbacks, so each callback can dispatch straight into its own table.
 */
public final class MainMngPumper extends StatusTracker implements PlaybackCodes.IntHandler,
        PrepareStates.PrepareListener, AuthStates.AuthListener, ItemSource.ItemListener {
  public MainMngPumper() {
    super("MainMng$Pumper");
  }

  @Override
  @AppLifecycle.AppInitStateName
  public final int getStatus() {
    // Returns the table's current state: 0 at construction, and 5 once initialisation has
    // succeeded.
    return getState().getCurState();
  }

  @Override
  public final StateHolder createState() {
    // getState casts the stored state back to PumpTable, and that cast holds because this method
    // is what builds the state. The AuthListenerImpl is attached before the table is returned.
    StateHolder table = new PumpTable();
    table.setListener(new AuthListenerImpl());
    return table;
  }

  @Override
  public final PumpTable getState() {
    return (PumpTable) super.getState();
  }

  @Override
  public final String stateName(int state) {
    return AppLifecycle.AppInitStateName.initStateNames.get(state);
  }

  @Override
  public final String eventName(int event) {
    return AppLifecycle.AppStateName.stateNames.get(event);
  }

  @Override
  public final void log(String message) {
    // Prefixes every message with the tracker's tag, so this machine's lines can be told apart in
    // the log.
    u2bcu2bf_2.ʼʽ(0, tag + " " + message);
  }

  @Override
  public final void onItems(int status) {
    // Acts only on status 2. Any other item status leaves the pools, placements and weights
    // untouched.
    if (status == 2) {
      AdManager adManager = AdManager.getInstance();
      ArrayList adsUnits = AppConfig.getInstance().adsUnits;
      ArrayList<AdUnitConfig> rewardUnits = new ArrayList<>();
      ArrayList<AdUnitConfig> interUnits = new ArrayList<>();
      AdUnitConfig typeThreeUnit = null;
      AdUnitConfig typeFourUnit = null;
      // Sort the configured ad units by their type
      for (AdUnitConfig adUnitConfig : (ArrayList<AdUnitConfig>) adsUnits) {
        // Types 1 and 2 collect every matching unit, while types 3 and 4 keep only the last one
        // seen. Units of any other type are dropped. For example, with types [2, 1, 3, 2, 3], the
        // inter list gets two units, the reward list gets one, and the second type-3 unit wins.
        int type = adUnitConfig.getType();
        if (type == 2) {
          interUnits.add(adUnitConfig);
          continue;
        }
        if (type == 1) {
          rewardUnits.add(adUnitConfig);
          continue;
        }
        if (type == 3) {
          typeThreeUnit = adUnitConfig;
          continue;
        }
        if (type == 4) {
          typeFourUnit = adUnitConfig;
        }
      }
      adManager.scenes.getState().dispatch(1);
      AdsManager interPool = adManager.lock;
      interPool.lock.writeLock().lock();
      // A pool is seeded only when its pending list is empty and there is something to add, so a
      // repeated status-2 call adds no duplicates. The write lock is released before postEvent, so
      // the event is posted outside the lock.
      if (interPool.pendingAds.isEmpty() && !interUnits.isEmpty()) {
        interPool.pendingAds.addAll(interUnits);
        interPool.lock.writeLock().unlock();
        interPool.postEvent(1);
      } else {
        interPool.lock.writeLock().unlock();
      }
      AdsLantedor rewardPool = adManager.placements;
      rewardPool.lock.writeLock().lock();
      // The same rule applies to the reward pool: seeding and its event 1 happen together or not
      // at all.
      if (rewardPool.pendingEvents.isEmpty() && !rewardUnits.isEmpty()) {
        rewardPool.pendingEvents.addAll(rewardUnits);
        rewardPool.lock.writeLock().unlock();
        rewardPool.postEvent(1);
      } else {
        rewardPool.lock.writeLock().unlock();
      }
      SceneRegistry adPlayerManagerHolder = adManager.registry;
      // Types 3 and 4 are stored in the registry's placements keyed by their type number. Each
      // write is taken under the registry's write lock, and a missing unit of either type skips
      // its write.
      if (typeThreeUnit != null && typeThreeUnit.getType() == 3) {
        adPlayerManagerHolder.lock.writeLock().lock();
        adPlayerManagerHolder.placements.put(3, typeThreeUnit);
        adPlayerManagerHolder.lock.writeLock().unlock();
      }
      adPlayerManagerHolder = adManager.registry;
      if (typeFourUnit != null && typeFourUnit.getType() == 4) {
        adPlayerManagerHolder.lock.writeLock().lock();
        adPlayerManagerHolder.placements.put(4, typeFourUnit);
        adPlayerManagerHolder.lock.writeLock().unlock();
      }
      WeightConfig configData = SceneManager.getInstance().getState().sceneConfig;
      AdManager manager = AdManager.getInstance();
      // Copies both weights from the scene manager's config onto the ad manager on every status-2
      // call, overwriting any earlier values.
      int rewardWeight = configData.rewardWeight.value.intValue();
      int interWeight = configData.interWeight.value.intValue();
      manager.rewardWeight = rewardWeight;
      manager.interWeight = interWeight;
    }
  }

  @Override
  public final void handle(int status) {
    // Status 2 dispatches event 6, which PumpTable pairs with states 3 and 2. So a failed init
    // moves back to state 2, and the state-2 branch of onStatusChanged runs again. Any other
    // status is ignored.
    if (status == 2) {
      getState().dispatch(6);
    }
  }

  /**
   * Branch work runs first and notifyListeners last, for every transition, including states with no
   * branch.
   */
  @Override
  public final void onStatusChanged(int previous, int current, int event, String message) {
    log("onStatusChanged pre:" + stateName(previous) + " cur:" + stateName(current) + " event:" + eventName(event));
    // State 1 is the first step out of 0 in PumpTable. This branch starts the dependent subsystems
    // before the state-2 login and key work.
    if (current == 1) {
      String signature = AppInfo.getSignatureHashKeys();
      StatsReporter.ReportEvent reportEvent = new StatsReporter.ReportEvent();
      reportEvent.dataInfo.setValue(signature);
      SdkLogger.log("signature", reportEvent);
      // Mode 0 initialises the component registry and turns crash collection on. Any other mode
      // turns collection off without initialising. In either mode, a missing crash component
      // throws instead of continuing.
      if (AppConfig.getInstance().mode.value.intValue() == 0) {
        ComponentRegistry.initialize(AppInfo.getApplication());
        CrashComponent crashComponent = ComponentRegistry.getInstance().get(CrashComponent.class);
        if (crashComponent == null) {
          throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashComponent.setCollectionEnabled(true);
      } else {
        CrashComponent crashComponent = ComponentRegistry.getInstance().get(CrashComponent.class);
        if (crashComponent == null) {
          throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashComponent.setCollectionEnabled(false);
      }
      ListenerRegistry.getInstance().store.postEvent(1);
      AppSession.getInstance().store.getState().dispatch(1);
      // Singletons are created lazily with double-checked locking
      AttributeMng attributePumper = AttributeMng.instance;
      if (attributePumper == null) {
        synchronized (AttributeMng.class) {
          if (AttributeMng.instance == null) {
            AttributeMng.instance = new AttributeMng();
          }
        }
        attributePumper = AttributeMng.instance;
      }
      // Every attribution pumper gets event 1 here and event 2 when state 2 is entered.
      for (AttributePumper tracker : (Collection<AttributePumper>) attributePumper.store.pumpers.values()) {
        tracker.postEvent(1);
      }
      SdkComponents sdkComponents = SdkComponents.instance;
      if (sdkComponents == null) {
        synchronized (SdkComponents.class) {
          if (SdkComponents.instance == null) {
            SdkComponents.instance = new SdkComponents();
          }
        }
        sdkComponents = SdkComponents.instance;
      }
      sdkComponents.primary.postEvent(1);
      SharedInstanceHolder sharedHolder = SharedInstanceHolder.instance;
      if (sharedHolder == null) {
        synchronized (SharedInstanceHolder.class) {
          if (SharedInstanceHolder.instance == null) {
            SharedInstanceHolder.instance = new SharedInstanceHolder();
          }
        }
        sharedHolder = SharedInstanceHolder.instance;
      }
      sharedHolder.delegate.getState().dispatch(1);
      SharedInstanceHolder sharedHolderAgain = SharedInstanceHolder.instance;
      if (sharedHolderAgain == null) {
        synchronized (SharedInstanceHolder.class) {
          if (SharedInstanceHolder.instance == null) {
            SharedInstanceHolder.instance = new SharedInstanceHolder();
          }
        }
        sharedHolderAgain = SharedInstanceHolder.instance;
      }
      // This branch registers this object with three sources: the shared delegate here, then
      // SceneManager and AccountManager below. Each registration comes after its subsystem has
      // been dispatched out of state 0.
      sharedHolderAgain.delegate.subscribe(this);
      AppLifecycleHolder appLifecycleHolder = AppLifecycleHolder.getInstance();
      appLifecycleHolder.store.getState().dispatch(1);
      appLifecycleHolder.state.getState().dispatch(1);
      ActivityLifecycleTracker.getInstance().tracker.getState().dispatch(1);
      SdkSettings.getInstance().config.getState().dispatch(1);
      BrowserSessionManager.getInstance().state.getState().dispatch(1);
      SceneManager.getInstance().tracker.getState().dispatch(1);
      SceneManager.getInstance().addListener(this);
      AccountManager.getInstance().store.getState().dispatch(1);
      AccountManager.getInstance().addObserver(this);
      FeedbackApi feedbackApi = FeedbackApi.getInstance();
      feedbackApi.service.getState().dispatch(1);
      feedbackApi.handler.getState().dispatch(1);
      BillingManager.getInstance().component.postEvent(1);
      BillingManager billingManagerHolder = BillingManager.getInstance();
      billingManagerHolder.registry.getState().dispatch(1);
      billingManagerHolder.component.getState().dispatch(1);
      SessionStore.getInstance().store.getState().dispatch(1);
      AppStoreCache.getInstance().store.getState().dispatch(1);
      PurchaseCache purchaseCache = CacheStates.cache();
      purchaseCache.store.pumper.postEvent(1);
      purchaseCache.altStore.manager.postEvent(1);
      ItemStoreGroup itemStoreGroup = ItemStores.get();
      itemStoreGroup.catalogStore.postEvent(1);
      itemStoreGroup.inventoryStore.postEvent(1);
      itemStoreGroup.historyStore.postEvent(1);
      ModelStore.getInstance().store.postEvent(1);
      PointHolder.getInstance().store.postEvent(1);
      // Every registered once-entry gets event 1; an empty registry simply posts nothing.
      for (OnceEntry entry : OnceReporterHub.getInstance().registry.entries.values()) {
        entry.postEvent(1);
      }
      LaunchTracker.getInstance().store.postEvent(1);
      StatusTrackerHolder statusTrackerHolder = StatusTrackerHolder.instance;
      if (statusTrackerHolder == null) {
        synchronized (StatusTrackerHolder.class) {
          if (StatusTrackerHolder.instance == null) {
            StatusTrackerHolder.instance = new StatusTrackerHolder();
          }
        }
        statusTrackerHolder = StatusTrackerHolder.instance;
      }
      statusTrackerHolder.store.postEvent(1);
      RemoteStoreCache.getInstance().store.postEvent(1);
      Analytics.getInstance().store.postEvent(1);
      // The review machine starts with them, so a "like" finds it ready (idle) to ask for the flow.
      ReviewPumper.getInstance().postEvent(1);
      // The cast search, connect and play trackers leave state 0 with the others, so that the cast
      // dialog's events (search 2, disconnect 5, hand-over 2) find them ready.
      SlotHolder castHolder = TimeSource.getInstance();
      castHolder.queue.postEvent(1);
      castHolder.slot.postEvent(1);
      castHolder.pool.postEvent(1);
      // The playback session leaves state 0 too, or the video page's trigger (3) finds no transition.
      app.player2.AdPlayerManager.getInstance().controller.postEvent(1);
    } else if (current == 2) {
      // This branch runs after state 1 and again after each retry from state 3, so its reports and
      // login are repeated on each pass.
      KocReporter.report("main_app_init");
      OnceReporter.reportOnce("node_prepared", null);
      AttributeMng attributePumper = AttributeMng.instance;
      if (attributePumper == null) {
        synchronized (AttributeMng.class) {
          if (AttributeMng.instance == null) {
            AttributeMng.instance = new AttributeMng();
          }
        }
        attributePumper = AttributeMng.instance;
      }
      for (AttributePumper tracker : (Collection<AttributePumper>) attributePumper.store.pumpers.values()) {
        tracker.postEvent(2);
      }
      SdkComponents sdkComponents = SdkComponents.instance;
      if (sdkComponents == null) {
        synchronized (SdkComponents.class) {
          if (SdkComponents.instance == null) {
            SdkComponents.instance = new SdkComponents();
          }
        }
        sdkComponents = SdkComponents.instance;
      }
      // The app key becomes the app-info name before that holder is started with event 1, so the
      // holder starts with the name already set.
      String appKey = AppConfig.getInstance().appKey.value;
      AppInfoHolder appInfoHolder = sdkComponents.appInfo;
      appInfoHolder.name = appKey;
      appInfoHolder.postEvent(1);
      AuthorManager loginStore = AccountManager.getInstance().store;
      loginStore.login(new AnonymousLogin());
      SceneDispatcher sceneRegistry = AdConfigCache.getInstance().store;
      // Runs a RegistryTask on the ad config cache's dispatcher through executeSingle, keyed by
      // SceneRegistry.class.
      TaskExecutor.getInstance().executeSingle(new RegistryTask(sceneRegistry, 1), SceneRegistry.class);
      AppKeyManager appKeyManager = AppKeyManager.instance;
      if (appKeyManager == null) {
        synchronized (AppKeyManager.class) {
          if (AppKeyManager.instance == null) {
            AppKeyManager.instance = new AppKeyManager();
          }
        }
        appKeyManager = AppKeyManager.instance;
      }
      String key = AppConfig.getInstance().appKey.value;
      AppKeyStore appKeyStore = appKeyManager.store;
      // A null or empty key leaves the key store untouched and posts no event. Otherwise a fresh
      // AppKeyInfo replaces the stored one under the write lock, and event 1 follows after the
      // unlock.
      if (key != null && !key.isEmpty()) {
        appKeyStore.lock.writeLock().lock();
        (appKeyStore.keyInfo = new AppKeyInfo()).key.set(key);
        appKeyStore.lock.writeLock().unlock();
        appKeyStore.postEvent(1);
      }
    } else if (current == 4) {
      OnceReporter.reportOnce("node_init_ok", null);
      KocReporter.report("main_app_init_ok");
      // Event 5 moves the table from state 4 to its final state 5, which re-enters this method
      // with current 5; no branch matches 5, so only the listeners are notified.
      getState().dispatch(5);
    } else if (current == 3) {
      // Nothing is dispatched here, so the table stays in state 3 until handle receives status 2.
      OnceReporter.reportOnce("node_init_fail", null);
      KocReporter.report("main_app_init_fail");
    }
    notifyListeners(new ListenerCallback(current, event, 0));
  }

  @Override
  public final void onPrepareStatusChanged(int status) {
    // Only logs; a prepare status never changes the table.
    log("onPrepareStatusChanged " + PrepareStates.PrepareStatus.names.get(Integer.valueOf(status)));
  }

  @Override
  public final void onAuthChanged(int cacheState, int loginState) {
    log("onAuthorStateChanged state:" + AuthStates.AuthCacheState.cacheNames.get(Integer.valueOf(cacheState)) + " event:" + AuthStates.LoginState.loginNames.get(Integer.valueOf(loginState)));
    // Cache state 3 dispatches success event 4, and cache state 2 dispatches failure event 3.
    // PumpTable registers both only from state 2. Any other cache state just logs.
    if (cacheState == 3) {
      getState().dispatch(4);
    } else if (cacheState == 2) {
      getState().dispatch(3);
    }
  }
}
