/*
 * A collapsible season picker: a title row showing the chosen season's title and an arrow, above a
 * vertical list of seasons that is visible only while expanded. setDatas copies seasons into the
 * items list that the adapter reads directly, stamps each item with its position, then calls
 * updateExpanded. updateExpanded derives the height, each item's selected flag, the title text,
 * the arrow icon and the list visibility from expanded and selectedIndex. Clicking the title
 * toggles the list, clicking empty space collapses it, and row clicks reach this view through the
 * adapter's listener.
 */
package app.season;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.state2.Colors;
import app.util.LayoutUtils;

public final class ExpandableSeasonView extends ConstraintLayout implements SeasonAdapter.Listener, View.OnClickListener {
    /**
     * The constructor hands this same list instance to the adapter, so it must be changed in place
     * with clear and addAll, never reassigned, or the adapter keeps showing the old list.
     */
    public ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public SeasonAdapter adapter;
    public ImageView arrowView;
    public TextView titleView;
    // season selected index
    public int selectedIndex = -1;
    /**
     * True means the view fills its parent and shows the list; false shrinks it to the title row.
     */
    public boolean expanded;

    @Override
    public void onClick(View v) {
        // Clicks within 500 ms of the last accepted click are dropped, and only accepted clicks
        // move lastClickTime forward.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        if (v == titleView) {
            // click title => expand or fold
            expanded = !expanded;
            updateExpanded();
        } else if (v == this) {
            // click on empty area = fold
            expanded = false;
            updateExpanded();
        }
    }

    public interface Listener {
    }

    public Listener callback;
    /**
     * Epoch milliseconds of the last accepted click; starting at 0 lets the first click through.
     */
    public long lastClickTime = 0;

    public void setCallback(Listener callback) {
        this.callback = callback;
    }

    public ExpandableSeasonView(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with this view as its parent, so the child lookups below search
        // inside it.
        inflater.inflate(2131558832, this);

        titleView = findViewById(2131362297);
        titleView.setBackgroundColor(Colors.headerBackgroundColor);
        titleView.setOnClickListener(this);
        // Gives the title a 6 dp rounded background in the header color.
        LayoutUtils.applyRounded(titleView, Colors.headerBackgroundColor, LayoutUtils.dp(6F));
        arrowView = findViewById(2131362296);

        recyclerView = findViewById(2131362991);
        // This will prevent click on recyclerView causes collapsing
        recyclerView.setOnClickListener(this);
        recyclerView.setBackgroundColor(Colors.listBackgroundColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new SeasonAdapter();
        // The adapter reads this list live, with no copy.
        adapter.items = items;
        // Row clicks find this view through the adapter's listener field.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        // Clicks on the view's own empty area go to onClick, which collapses the list.
        setOnClickListener(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @UiThread
    public void setDatas(List<SeasonItem> datas) {
        items.clear();
        if (items != null) {
            items.addAll(datas);
            // Each item's index is set to the position of the first element indexOf finds equal to
            // it; for three distinct items that gives 0, 1 and 2.
            Iterator it = items.iterator();
            // set index;
            while (it.hasNext()) {
                SeasonItem item = (SeasonItem) it.next();
                int index = items.indexOf(item);
                item.index.setValue(index);
            }
            // Every row may change, so the whole list is rebound.
            adapter.notifyDataSetChanged();
        }
        // Runs even while collapsed, so the title and selection flags match the new data.
        updateExpanded();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateExpanded() {
        if (titleView == null) {
            return;
        }

        // The cast needs the parent to have set ConstraintLayout params; when no params are set
        // yet, new MATCH_PARENT ones are made.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.getLayoutParams();
        if (params == null) {
            params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.height = expanded ? ConstraintLayout.LayoutParams.MATCH_PARENT : ConstraintLayout.LayoutParams.WRAP_CONTENT;
        this.setLayoutParams(params);

        // Flags each item whose index equals selectedIndex. With selectedIndex 2 the third item is
        // marked and its title is shown. With -1 no item matches and the title keeps its old text.
        // If several items match, the last one's title wins.
        SeasonItem finded = null;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            SeasonItem item = (SeasonItem) it.next();
            boolean found = item.index.value == selectedIndex;
            item.selected.setValue(found ? true : false);
            if (item.selected.value) {
                finded = item;
            }
        }

        if (finded != null) {
            titleView.setText(finded.title.value);
        }

        arrowView.setImageResource(expanded ? 2131230988 : 2131230983);
        recyclerView.setVisibility(expanded ? VISIBLE : GONE);

        // The list is rebound only when it is shown, so selection colors are current on opening.
        if (expanded) {
            adapter.notifyDataSetChanged();
        }
    }
}
