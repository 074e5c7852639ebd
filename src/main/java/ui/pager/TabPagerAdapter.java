/*
 * Adapter that backs a ViewPager from a list of (title, page) pairs. A page's view is itself the
 * ViewPager's item object, so views are added to and removed from the container directly.
 * selectPage moves the selection: it flips the old and new pages' selected flags, logs each change
 * and posts their listener notifications 250 ms later.
 */
package ui.pager;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.cast2.DispatchRunnable;
import app.analytics.events.PageEvents;
import app.runtime.MainThread2;

public final class TabPagerAdapter<P extends SelectablePage> extends PagerAdapter {
    /**
     * Each element is a Pair whose first is the tab title and whose second is the page view.
     */
    public ArrayList items;
    /**
     * Index of the selected page, or -1 when none has been selected yet.
     */
    public int selectedPosition;

    public TabPagerAdapter() {
        this.items = new ArrayList();
        this.selectedPosition = -1;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
        ArrayList arrayList = this.items;
        if (arrayList != null && !arrayList.isEmpty()) {
            // Indexing modulo the size maps any position onto the list; an empty list skips the
            // removal.
            View view = (View) ((Pair) this.items.get(i % this.items.size())).second;
            viewGroup.removeView(view);
        }
    }

    @Override
    public final int getCount() {
        ArrayList arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    @Nullable
    public final CharSequence getPageTitle(int i) {
        ArrayList arrayList = this.items;
        if (arrayList != null && !arrayList.isEmpty()) {
            return (CharSequence) ((Pair) this.items.get(i % this.items.size())).first;
        }
        // With no pages, every title is empty.
        return "";
    }

    @Override
    @NonNull
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        ArrayList arrayList = this.items;
        if (arrayList != null && !arrayList.isEmpty()) {
            view = (View) ((Pair) this.items.get(position % this.items.size())).second;
            // The value -1 is MATCH_PARENT in both directions, so the page fills the pager.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        } else {
            // When there are no pages, a blank placeholder view is added so the pager still gets
            // an item back.
            view = new View(container.getContext());
        }
        try {
            container.addView(view);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the view itself.
        return view == object;
    }

    public final void selectPage(int newIndex) {
        if (this.selectedPosition != newIndex) {
            ArrayList arrayList = this.items;
            // Does nothing when the index is unchanged or not below the list size.
            if (arrayList != null && arrayList.size() > newIndex) {
                int i = this.selectedPosition;
                if (i >= 0 && this.items.size() > i) {
                    SelectablePage selectablePage = (SelectablePage) ((Pair) this.items.get(i)).second;
                    if (selectablePage != null && selectablePage.selected) {
                        selectablePage.selected = false;
                        PageEvents.logPageSelect(selectablePage);
                        MainThread2.postDelayed(250L, new PageRunnable(selectablePage, 0));
                    }
                }
                // The index is stored even when the new page is null, so the next call still
                // deselects from this position.
                this.selectedPosition = newIndex;
                SelectablePage selectablePage2 = (SelectablePage) ((Pair) this.items.get(newIndex)).second;
                if (selectablePage2 == null || selectablePage2.selected) {
                    return;
                }
                selectablePage2.selected = true;
                PageEvents.logPageSelect(selectablePage2);
                // As with deselection, the flag changes now and the listeners hear of it 250 ms
                // later.
                MainThread2.postDelayed(250L, new DispatchRunnable(selectablePage2, 2));
            }
        }
    }
}
