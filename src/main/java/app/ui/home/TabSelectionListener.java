package app.ui.home;

import app.cast.dialog.UpgradePromptDialog;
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
    public final boolean confirmTabChange(int fromTab, int toTab) {
        boolean allowed;
        // Leaving the premium tab may be held back by the first-premium upgrade prompt, as a
        // swipe off it is in TabPageChangeListener.
        if (fromTab == 3 && toTab != 3 && UpgradePromptDialog.showIfEligible()) {
            allowed = false;
        } else {
            allowed = true;
        }
        if (!allowed) {
            // premiumTab is set whenever the bar is visible, since both depend on mode 0 in
            // refreshPages.
            mainView.premiumTab.settingsView.reloadPlans();
        }
        return allowed;
    }
}
