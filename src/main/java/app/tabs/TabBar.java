/*
 * Horizontal bar of tabs that lets listeners veto and observe tab changes. A click on a Tab asks
 * every listener whether the move from the current type to the tab's type may happen; only if none
 * refuse is selectTab called. selectTab updates each known tab's selected flag, posts a task for
 * each tab to the main thread, stores the new current type and then tells every listener. The
 * current type starts at 1, so selecting type 1 first does nothing.
 */
package app.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.smaato.sdk.R;

import app.did.TaskDispatcher;
import app.runtime.MainThread2;
import app.state2.Colors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class TabBar extends LinearLayout
        implements View.OnClickListener {

    /**
     * Type of the selected tab, not a list index; starts at 1.
     */
    public int curTab;
    /**
     * Listeners are held in a HashSet, so a listener is kept once and the order they are asked or
     * told is not defined.
     */
    public HashSet listeners;
    public ViewGroup container;

    /**
     * Tabs keyed by type; selectTab walks only these values, so a tab missing here never has its
     * selected flag changed.
     */
    public HashMap tabsByType = new HashMap();
    public ArrayList tabs = new ArrayList();

    public TabBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131558806, this);
        this.container = (ViewGroup) findViewById(R.id.container);
        this.curTab = 1;
        this.listeners = new HashSet();
        setBackgroundColor(Colors.white);
    }

    public int getCurTab() {
        return this.curTab;
    }

    @Override
    public final void onClick(View view) {
        // Clicks from any view that is not a Tab are ignored.
        if (!(view instanceof Tab))
            return;
        Tab tab = (Tab) view;
        int curTab = this.curTab;
        int type = tab.getType();
        boolean allowed = true;
        Iterator iter = this.listeners.iterator();
        while (iter.hasNext()) {
            TabListener listener = (TabListener) iter.next();
            // Compound &= evaluates every listener even after one refuses, so each
            // confirmTabChange runs on every click; with no listeners the change is allowed.
            allowed &= listener.confirmTabChange(curTab, type);
        }
        if (allowed) {
            // selectTab returns early when the clicked type already matches curTab, so re-clicking
            // the current tab notifies no one.
            selectTab(tab.getType());
        }
    }

    @UiThread
    public final void selectTab(int tabType) {
        if (this.curTab == tabType)
            return;
        Iterator iter = this.tabsByType.values().iterator();
        while (iter.hasNext()) {
            Tab tab = (Tab) iter.next();
            tab.selected = tab.getType() == tabType ? 1 : 0;
            // The tab's state change is handed to the main thread as a posted task rather than
            // done inline.
            MainThread2.post(new TaskDispatcher(tab, 1));
        }
        // curTab is updated before listeners run, so getCurTab inside onTabSelected already
        // returns the new type.
        this.curTab = tabType;
        Iterator iter2 = this.listeners.iterator();
        while (iter2.hasNext()) {
            TabListener listener = (TabListener) iter2.next();
            listener.onTabSelected(tabType);
        }
    }

    /**
     * confirmTabChange receives the current and requested types and returns false to block the
     * change; onTabSelected runs after the change.
     */
    public interface TabListener {
        boolean confirmTabChange(int fromTab, int toTab);

        void onTabSelected(int newTab);
    }
}
