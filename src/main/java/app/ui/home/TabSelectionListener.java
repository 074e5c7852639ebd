package app.ui.home;

import billing.BillingState;
import app.tabs.TabBar;
import records.RecordState;
import ui.pager.TabbedPagerView;

public final class TabSelectionListener implements TabBar.TabListener {
    public final MainView mainView;

    public TabSelectionListener(MainView mainView) {
        this.mainView = mainView;
    }

    @Override
    public final void onTabSelected(int tabId) {
        MainView view = mainView;
        TabbedPagerView pager = view.pager;
        TabBar bar = view.tabBar;
        int index = -1;
        // The tab's position in bar.tabs is used as the pager page, so tab order and page order
        // must stay aligned.
        for (Object item : bar.tabs) {
            if (((RecordState) item).code == tabId) {
                index = bar.tabs.indexOf(item);
            }
        }
        pager.viewPager.setCurrentItem(index);
    }

    @Override
    public final boolean confirmTabChange(int currentTabId, int tabId) {
        boolean allowed;
        // Switching to the premium tab may be intercepted to show the purchase flow instead
        if (tabId == 3 && currentTabId != 3 && BillingState.shouldInterceptPremiumTab()) {
            allowed = false;
        } else {
            allowed = true;
        }
        if (!allowed) {
            // premiumTab is set whenever the bar is visible, since both depend on mode 0 in
            // refreshPages.
            mainView.premiumTab.purchaseController.showPurchase();
        }
        return allowed;
    }
}
