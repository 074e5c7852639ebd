/*
 * Reacts to a page change in the ViewPager. It first moves the adapter's selection, then, if a
 * callback is set, keeps the owning MainView's tab bar in step. Leaving the tab with value 3 for
 * another tab may show an upgrade prompt, reload plans and reselect the old tab after 100 ms.
 */
package ui.pager;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.ui.home.SelectTabTask;
import app.ui.home.MainView;
import app.runtime.MainThread2;
import app.tabs.TabBar;
import app.util2.LogUtil;
import ad.config.RuleFileLoader;
import app.cast.dialog.UpgradePromptDialog;
import records.RecordState;

public final class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final TabbedPagerView tabbedView;

    public TabPageChangeListener(TabbedPagerView tabbedView) {
        this.tabbedView = tabbedView;
    }

    @Override
    public final void onPageSelected(int position) {
        LogUtil.logChunked("onPageSelected " + position);
        this.tabbedView.adapter.selectPage(position);
        TabbedPagerView.OnSelectCallback callback = this.tabbedView.callback;
        if (callback != null) {
            // The callback must be a RuleFileLoader whose owner is a MainView; any other callback
            // type throws ClassCastException here.
            RuleFileLoader fileLoader = (RuleFileLoader) callback;
            MainView mainView = (MainView) fileLoader.owner;
            int curTab = mainView.tabBar.getCurTab();
            TabBar tabBar = mainView.tabBar;
            int code = 0;
            // The code stays 0 when the position falls outside the tab bar's list.
            if (position >= 0) {
                if (position < tabBar.tabs.size()) {
                    code = ((RecordState) tabBar.tabs.get(position)).code;
                }
            }
            if (curTab == 3 && code != 3 && UpgradePromptDialog.showIfEligible()) {
                mainView.premiumTab.settingsView.reloadPlans();
                MainThread2.postDelayed(100L, new SelectTabTask(mainView, curTab));
            }
            TabBar tabBar2 = mainView.tabBar;
            ArrayList arrayList = tabBar2.tabs;
            // The modulo wraps the position. For example, position 5 with 4 tabs selects the tab
            // at index 1.
            tabBar2.selectTab(((RecordState) arrayList.get(position % arrayList.size())).code);
        }
    }
}
