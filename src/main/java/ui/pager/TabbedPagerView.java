/*
 * Vertical layout of a TabLayout above a ViewPager that displays SelectablePages. The constructor
 * inflates the layout, colors the tabs and links the ViewPager to its adapter and a
 * TabPageChangeListener. Callers fill it with setPagers and then call setupTabs. setPagers
 * rebuilds the tabs and replaces the adapter's pages. setupTabs refreshes the adapter, selects
 * page 0, binds the tabs to the pager and keeps every page attached.
 */
package ui.pager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;
import java.util.List;

import app.state2.Colors;
import app.util.LayoutUtils;

public class TabbedPagerView<P extends SelectablePage> extends LinearLayout {
    public OnSelectCallback callback;
    public TabPagerAdapter<P> adapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public interface OnSelectCallback {
    }

    /**
     * Subclasses override this to supply their own layout; a value of 0 or less falls back to the
     * default. It runs inside the base constructor, before a subclass's fields are set.
     */
    public int getLayoutId() {
        return 0;
    }

    public TabbedPagerView(@NonNull Context context) {
        super(context);
        this.adapter = new TabPagerAdapter<>();
        int startViewId = getLayoutId();
        if (startViewId <= 0) {
            startViewId = R.layout.view_pager;
        }
        LayoutInflater.from(context).inflate(startViewId, this);
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.tabLayout.setSelectedTabIndicatorColor(Colors.accentColor);
        this.tabLayout.setTabTextColors(Colors.textColor, Colors.accentColor);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        // This second adapter replaces the one made above, and it is the one the change listener
        // and the ViewPager use.
        this.adapter = new TabPagerAdapter<>();
        this.viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        this.viewPager.setAdapter(this.adapter);
    }

    public void setCallback(OnSelectCallback onSelectCallback) {
        this.callback = onSelectCallback;
    }

    public void setPagers(List<Pair<String, P>> pairs) {
        this.tabLayout.removeAllTabs();
        // A null list clears the tabs but keeps the previous pages in the adapter.
        if (pairs != null) {
            for (Pair<String, P> pair : pairs) {
                TabLayout tabLayout = this.tabLayout;
                TabLayout.Tab newTab = tabLayout.newTab();
                CharSequence charSequence = pair.first;
                // The title becomes the tab's content description only when the tab has none and
                // the title is non-empty.
                if (TextUtils.isEmpty(newTab.getContentDescription()) && !TextUtils.isEmpty(charSequence)) {
                    newTab.view.setContentDescription(charSequence);
                }
                newTab.setText(charSequence);
                TabLayout.TabView tabView = newTab.view;
                if (tabView != null) {
                    tabView.requestLayout();
                }
                // Only the first tab added is marked selected.
                tabLayout.addTab(newTab, tabLayout.getTabCount() == 0);
            }
            TabPagerAdapter<P> tabPagerAdapter = this.adapter;
            // Old pages are detached from their parents before the list is replaced, because
            // addView in instantiateItem throws IllegalStateException for a view that still has a
            // parent.
            Iterator it = tabPagerAdapter.items.iterator();
            while (it.hasNext()) {
                LayoutUtils.removeFromParent((View) ((Pair) it.next()).second);
            }
            tabPagerAdapter.items.clear();
            tabPagerAdapter.items.addAll(pairs);
        }
        // Setting the adapter again makes the ViewPager query the new count and pages.
        this.viewPager.setAdapter(this.adapter);
    }

    public final void setupTabs() {
        TabPagerAdapter<P> tabPagerAdapter = this.adapter;
        tabPagerAdapter.notifyDataSetChanged();
        if (tabPagerAdapter.items != null && !tabPagerAdapter.items.isEmpty()) {
            // Selects page 0 through the adapter, so the first page is flagged and its listeners
            // are notified after 250 ms.
            tabPagerAdapter.selectPage(0);
        }
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Using the page count as the offscreen limit keeps every page attached, so pages are not
        // destroyed and rebuilt while the user swipes.
        this.viewPager.setOffscreenPageLimit(this.adapter.getCount());
    }
}
