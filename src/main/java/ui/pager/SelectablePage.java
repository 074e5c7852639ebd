/*
 * Base page view that keeps a selected flag and a set of SelectionListeners. The adapter and
 * applySelectionToTree flip the flag and log the change at once, then post the listener
 * notification 250 ms later: a PageRunnable of kind 0 to deselect, or a DispatchRunnable with code
 * 2 to select. Visibility callbacks announce the selection again when a selected page comes back
 * on screen, throttled to one handled change per 500 ms. applySelectionToTree carries a selection
 * change into the pagers nested inside a view tree, and findPage finds the page that encloses any
 * view.
 */
package ui.pager;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import java.util.HashSet;
import java.util.Iterator;

import app.analytics.events.PageEvents;
import app.analytics.types.CastLauncher;
import app.cast2.DispatchRunnable;
import app.runtime.MainThread2;
import app.util2.LogUtil;
import app.page.view.BaseView;

public abstract class SelectablePage extends BaseView implements CastLauncher {
    public static final int DEFAULT_ID = 0;
    /**
     * Being a set, the collection ignores a listener added twice; addListener also checks for
     * duplicates so that the duplicate is not notified.
     */
    public HashSet listeners;
    public boolean selected;
    /**
     * Wall-clock milliseconds of the last handled visibility change. It starts at 0, so the first
     * change always passes the 500 ms throttle.
     */
    public long lastVisibilityChange;

    public interface SelectionListener {
        public void onSelect();

        public void onUnselect();
    }

    public SelectablePage(Context context) {
        super(context);
        this.listeners = new HashSet();
        this.selected = false;
        this.lastVisibilityChange = 0L;
    }

    /**
     * Depth-first walk over the children. A plain ViewGroup is searched recursively, but a
     * TabbedPagerView is not descended into. Only the page its adapter currently has selected is
     * touched, and only when its flag differs from the start value, so repeated calls do not post
     * duplicate notifications.
     */
    public static void applySelectionToTree(ViewGroup viewGroup, boolean start) {
        TabPagerAdapter adapter;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof TabbedPagerView) {
                TabbedPagerView tabbedPagerView = (TabbedPagerView) childAt;
                adapter = tabbedPagerView.adapter;
            } else {
                if (childAt instanceof ViewGroup) {
                    applySelectionToTree((ViewGroup) childAt, start);
                }
                continue;
            }
            SelectablePage previous = null;
            if (adapter != null) {
                int selectedPosition = adapter.selectedPosition;
                // The bounds check covers a selectedPosition of -1, which means nothing is
                // selected yet, and a list that has shrunk below the stored index.
                if (selectedPosition >= 0 && adapter.items != null && adapter.items.size() > selectedPosition) {
                    previous = (SelectablePage) ((Pair) adapter.items.get(selectedPosition)).second;
                }
                if (previous != null) {
                    if (start) {
                        if (!previous.selected) {
                            previous.selected = true;
                            PageEvents.logPageSelect(previous);
                            MainThread2.postDelayed(250L, new DispatchRunnable(previous, 2));
                        }
                    } else if (previous.selected) {
                        previous.selected = false;
                        PageEvents.logPageSelect(previous);
                        MainThread2.postDelayed(250L, new PageRunnable(previous, 0));
                    }
                }
            }
        }
    }

    /**
     * Walks up the parents until it reaches a SelectablePage. It returns null when a parent is not
     * a View, for example the window root, or when a view reports itself as its own parent.
     */
    public static SelectablePage findPage(View startView) {
        while (startView != null) {
            if (startView instanceof SelectablePage) {
                return (SelectablePage) startView;
            }
            ViewParent parent = startView.getParent();
            if (parent instanceof View && startView != parent) {
                startView = (View) parent;
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @UiThread
    public final void addListener(SelectionListener listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
            if (this.selected) {
                listener.onSelect();
            } else {
                listener.onUnselect();
            }
        }
    }

    /**
     * Called from the visibility callbacks. An override that does not call super stops the
     * listeners from being told.
     */
    public void onSelected() {
        LogUtil.logChunked("Pager onSelected " + getKey());
        notifySelected();
    }

    /** Tells the page's listeners that it shows selected (also when it comes back on screen). */
    public final void notifySelected() {
        dispatchSelection(true);
    }

    /**
     * Only logs. The listeners learn of the deselection through dispatchSelection(false), which
     * PageRunnable calls after the hook.
     */
    public void onUnselected() {
        LogUtil.logChunked("Pager onUnselected " + getKey());
    }

    public final void dispatchSelection(boolean selected) {
        // Iterates over a copy, so a listener can add or remove listeners during dispatch without
        // a ConcurrentModificationException.
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            SelectionListener listener = (SelectionListener) it.next();
            if (listener != null) {
                if (selected) {
                    listener.onSelect();
                } else {
                    listener.onUnselect();
                }
            }
        }
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // ignore changes that come within 500 ms of the last handled one
        if (System.currentTimeMillis() - this.lastVisibilityChange < 500) {
            return;
        }
        this.lastVisibilityChange = System.currentTimeMillis();
        // A value of 0 is View.VISIBLE. Hiding a page never deselects it; only a selected page
        // that becomes visible announces itself again. Both callbacks share the timestamp. For
        // example, if a view change is handled at t=1000 and a window change arrives at t=1300,
        // the window change is dropped because 300 < 500.
        if (visibility == 0 && this.selected) {
            onSelected();
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (System.currentTimeMillis() - this.lastVisibilityChange < 500) {
            return;
        }
        this.lastVisibilityChange = System.currentTimeMillis();
        if (visibility == 0 && this.selected) {
            onSelected();
        }
    }

    @Override
    public abstract String getKey();
}
