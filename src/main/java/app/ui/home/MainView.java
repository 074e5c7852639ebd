/*
 * The root "main" page. It inflates its layout and swaps in a pager and a bottom TabBar. The bar
 * is filled from HomeTabList, and TabSelectionListener turns each tab choice into a pager page.
 * refreshPages decides which pages exist from the config risk level: level 0 gets Home, Library
 * and Premium with the bar shown, and any other level gets Home alone with the bar hidden. The
 * constructor registers with the start-up lifecycle, the account manager and the "dlg_home_card"
 * subscriber, and onDestroyed removes the same registrations. Their callbacks post their work to
 * the main thread.
 */
package app.ui.home;

import android.content.Context;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.ironsource.sdk.mediation.R;

import java.util.ArrayList;

import app.account.AccountManager;
import agreement.AgreeTask;
import app.ui.empty.EmptyStates;
import app.page.view.BaseView;
import app.base.BaseTemplate;
import app.runtime.MainThread2;
import app.runtime.AuthStates;
import app.runtime.AppLifecycle;
import app.pumper2.MainMngPumper;
import app.config.ConfigHolder;
import app.user.config.LevelConfig;
import app.feedback.ui.FeedbackDialog;
import app.feedback.ui.FeedbackDialogLauncher;
import app.home.HomeTabView;
import app.ui.library.LibraryTabView;
import app.util2.LogUtil;
import app.tabs.TabBar;
import app.tabs.Tab;
import notices.NoticeBar;
import ui.pager.SelectablePage;
import ui.pager.TabbedPagerView;
import ad.config.RuleFileLoader;
import app.ui4.PromoSlot;
import app.model4.MediaItem;
import app.dialog.PolicyDialog;
import app.dialog.DialogManager;
import refresh.RefreshTask;
import remote.RemoteConfig;
import app.session2.SessionManager;
import app.prefs2.PrefsStore;
import app.notice.subscriber.SubscriberBase;
import app.registry.TaskRegistry;
import records.RecordState;
import app.state2.Colors;
import app.util.QuitAction;
import app.util.LogTags;
import app.util.LayoutUtils;
import app.did.TaskDispatcher;

public final class MainView extends BaseView implements AuthStates.AuthListener, AppLifecycle.StateListener,
        SubscriberBase.Callback {
    public static final int INIT_FLAG;
    /**
     * Page views are created lazily in refreshPages and then kept, so later refreshes hand the
     * pager the same instances.
     */
    public HomeTabView homeTab;
    public PromoSlot premiumTab;
    public LibraryTabView libraryTab;
    public TabbedPagerView<SelectablePage> pager;
    public TabBar tabBar;

    static {
        INIT_FLAG = 0;
    }

    public MainView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131558788, this);
        setBackgroundColor(Colors.BACKGROUND);
        (pager = new TabbedPagerView<>(getContext())).tabLayout.setVisibility(View.GONE);
        pager.setCallback(new RuleFileLoader(this));
        LayoutUtils.replaceView(findViewById(2131362925), pager);
        ArrayList<RecordState> list = new HomeTabList();
        (tabBar = new TabBar(getContext())).setBackgroundColor(Colors.TAB_BAR_BACKGROUND);
        // The bar starts hidden and is shown again by refreshPages only when the risk level is 0.
        tabBar.setVisibility(View.GONE);
        TabBar bar = tabBar;
        // The bar's tabs, container views and tabsByType are cleared and rebuilt together, so all
        // three stay in the same order as the list.
        if (!list.isEmpty()) {
            bar.tabs.clear();
            bar.tabs.addAll(list);
            bar.container.removeAllViews();
            // Builds one tab view per item and marks the currently selected one
            for (Object o : bar.tabs) {
                RecordState item = (RecordState) o;
                Tab tabView = new Tab(bar.getContext());
                int id = item.code;
                int iconRes = item.minValue;
                int selectedIconRes = item.maxValue;
                String title = item.label;
                int textColor = item.step;
                int selectedTextColor = item.offset;
                // The entry's code becomes the tab's type, the two drawable ids go to badgeCount
                // and position, and the two colors go to labelRes and order.
                tabView.type = id;
                tabView.badgeCount = iconRes;
                tabView.position = selectedIconRes;
                tabView.labelRes = textColor;
                tabView.order = selectedTextColor;
                // The tab starts with the minValue drawable and the unselected text color.
                tabView.icon.setImageResource(iconRes);
                tabView.title.setText(title);
                tabView.title.setTextColor(textColor);
                // If curTab is 1, only the Home tab gets selected = 1 and the others get 0.
                tabView.selected = bar.curTab == item.code ? 1 : 0;
                MainThread2.post(new TaskDispatcher(tabView, 1));
                tabView.setOnClickListener(bar);
                bar.container.addView(tabView);
                // Tab views are also indexed by their code, not only by their position in the
                // container.
                bar.tabsByType.put(item.code, tabView);
            }
        }
        TabBar listenedBar = tabBar;
        TabSelectionListener selectionListener = new TabSelectionListener(this);
        if (!listenedBar.listeners.contains(selectionListener)) {
            listenedBar.listeners.add(selectionListener);
        }
        LayoutUtils.replaceView(findViewById(2131363143), tabBar);
        // The test button stays hidden, but it still gets its click listener.
        findViewById(R.id.test).setVisibility(View.GONE);
        findViewById(R.id.test).setOnClickListener(new TestButtonClickListener(this));
        // This must come after the pager and tabBar exist, because refreshPages fills the pager
        // and sets the bar's visibility.
        refreshPages();
        // The main page is made while the start-up runs: the state it is in now counts as told.
        MainMngPumper mainMng = AppLifecycle.getInstance().mainMng;
        if (mainMng.addListener(this)) {
            int state = mainMng.getState().current();
            mainMng.getState().unlock();
            onStateChanged(state);
        }
        AccountManager.getInstance().addListener(this);
        // Creates the TaskRegistry singleton lazily, using a second null check under the class
        // lock so that only one instance is made.
        TaskRegistry registry = TaskRegistry.instance;
        if (registry == null) {
            synchronized (TaskRegistry.class) {
                if (TaskRegistry.instance == null) {
                    TaskRegistry.instance = new TaskRegistry();
                }
            }
            registry = TaskRegistry.instance;
        }
        // If nothing is registered under "dlg_home_card", no notice callback is attached.
        SubscriberBase homeCard = registry.tasks.get("dlg_home_card");
        if (homeCard != null) {
            homeCard.addCallback(this);
        }
        // Sets the banners once so they match the status at construction, before any state change
        // arrives.
        updateStatusBanners();
    }

    /**
     * The follow-up AgreeTask runs at once when a non-empty "kSpPolicy" value is stored or the
     * account is not active. Only an active account with no stored policy gets pop-up 1, with the
     * follow-up wrapped in a TaskListener.
     */
    public static void showPolicyPromptIfNeeded() {
        AgreeTask followUp = new AgreeTask(1);
        TaskListener prompt = new TaskListener(followUp);
        int gateFlag = PolicyDialog.defaultStyle;
        String policy = PrefsStore.getInstance().getString("kSpPolicy", true);
        if (policy != null && !policy.isEmpty() || !AccountManager.getInstance().isActive()) {
            followUp.run();
        } else {
            DialogManager.startPop(1, prompt, null, true);
        }
    }

    @Override
    public final void onStateChanged(int status) {
        // The banners follow every status (the notice shows only while it is 2). Only status 2
        // does more: the pages 500 ms later, then the policy check.
        MainThread2.post(new com.connectsdk.service.webos.lgcast.common.utils.u2bcu2bd_2(this, 1));
        if (status == 2) {
            MainThread2.postDelayed(500L, new com.connectsdk.service.webos.lgcast.common.utils.u2bbu2bcu2bd_2(this, 1));
            showPolicyPromptIfNeeded();
        }
    }

    @UiThread
    public final void updateStatusBanners() {
        // Both banners are removed first so a status change leaves nothing stale. Status 2 then
        // shows the notice bar, status 3 shows the empty state, and any other status shows
        // neither.
        int status = AppLifecycle.getInstance().mainMng.getStatus();
        NoticeBar.hide(this);
        EmptyStates.clear(this);
        if (status == 2) {
            NoticeBar.show(this);
        } else if (status == 3) {
            EmptyStates.show(1, 0, this, new androidx.constraintlayout.core.state.u2bd_2(), null);
        }
    }

    /**
     * Each call rebuilds the whole page list, reusing any page views already created.
     */
    public final void refreshPages() {
        String tag = LogTags.TAG;
        LogUtil.log("RootView update");
        LevelConfig features = ConfigHolder.getInstance().getConfig().risk;
        if (homeTab == null) {
            homeTab = new HomeTabView(getContext());
        }
        ArrayList list = new ArrayList<>();
        // A null config counts like a nonzero level, so only Home is shown.
        if (features != null && features.getLevel() == 0) {
            // The page order matches the HomeTabList order (codes 1, 2, 3), because
            // TabSelectionListener uses a tab's list index as the pager page.
            list.add(new Pair("Home", homeTab));
            if (libraryTab == null) {
                libraryTab = new LibraryTabView(getContext());
            }
            list.add(new Pair("Library", libraryTab));
            if (premiumTab == null) {
                premiumTab = new PromoSlot(getContext());
            }
            list.add(new Pair("Premium", premiumTab));
            tabBar.setVisibility(View.VISIBLE);
        } else {
            list.add(new Pair("Home", homeTab));
            tabBar.setVisibility(View.GONE);
        }
        // The pages are set before the tabs are built from them.
        pager.setPagers(list);
        pager.setupTabs();
    }

    @Override
    public final boolean canHandleKey(int keyCode, KeyEvent event) {
        // Key code 4 is Android's back key.
        if (4 == keyCode) {
            int guideFlag = FeedbackDialog.viewType;
            String guideShown = PrefsStore.getInstance().getString("kSPFeedbackGuidShown", false);
            boolean active = AccountManager.getInstance().isActive();
            // The feedback guide is offered once, within ten minutes of start, when enabled remotely
            boolean showGuide = !("true".equals(guideShown)
                    || System.currentTimeMillis() - SessionManager.createdAt > 600000L
                    || RemoteConfig.getInstance().getSettings().feedbackGuide.enabled.intValue() != 1
                    || active);
            if (showGuide) {
                MainThread2.post(new FeedbackDialogLauncher());
            } else {
                String tag = LogTags.TAG;
                MainThread2.post(new QuitAction());
            }
            // A back press reports false once its dialog or quit task has been posted.
            return false;
        }
        // For every other key the parent's result is ignored and true is returned.
        super.canHandleKey(keyCode, event);
        return true;
    }

    @Override
    public final void onAuthChanged(int cacheState, int loginState) {
        // Every auth change, whatever its two states, queues the same RefreshTask with mode 2.
        MainThread2.post(new RefreshTask(this, 2));
    }

    @Override
    public final void onNotice(BaseTemplate item) {
        // Only MediaItem notices are acted on, and they are handed to the main thread.
        if (item instanceof MediaItem) {
            MainThread2.post(new RunnableDispatcher(0, this, item));
        }
    }

    @Override
    public final void onDestroyed() {
        // Removes the three registrations made in the constructor before the parent tears down.
        AppLifecycle.getInstance().mainMng.removeListener(this);
        AccountManager.getInstance().removeListener(this);
        // This relies on the registry instance having been created in the constructor.
        SubscriberBase homeCard = TaskRegistry.instance.tasks.get("dlg_home_card");
        if (homeCard != null) {
            homeCard.removeCallback(this);
        }
        super.onDestroyed();
    }

    @Override
    public String getKey() {
        return "main";
    }
}
