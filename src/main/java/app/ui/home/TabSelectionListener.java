package app.ui.home;

import billing.BillingState;
import app.tabs.TabBar;
import pager.PagerView;
import tabs.TabItem;

public final class TabSelectionListener implements TabBar.OnTabListener {
    public final MainView mainView;

    public TabSelectionListener(MainView mainView) {
        this.mainView = mainView;
    }

    @Override
    public final void onTabSelected(int tabId) {
        MainView view = mainView;
        PagerView pager = view.pager;
        TabBar bar = view.tabBar;
        int index = -1;
        // The tab's position in bar.items is used as the pager page, so tab order and page order
        // must stay aligned.
        for (TabItem item : bar.items) {
            if (item.id == tabId) {
                index = bar.items.indexOf(item);
            }
        }
        pager.viewPager.setCurrentItem(index);
    }

    @Override
    public final boolean shouldSelect(int tabId, int currentTabId) {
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
