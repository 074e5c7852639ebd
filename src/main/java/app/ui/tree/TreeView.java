/*
 * Lays out a vertical list of category rows built from option items, and reuses row views and
 * label views by their position instead of rebuilding them. setNodes copies the items, detaches
 * every row and skips categories with no options. For each other category it takes the cached row
 * at that category's index in nodes, or creates one. It binds the category, sets its select flag,
 * and fills the row's container with one label per option before refreshing the row. Every row it
 * creates reports back to this view through the row callback.
 */
package app.ui.tree;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import java.util.ArrayList;

import app.util.LayoutUtils;

import app.config.items.OptionItem;

import app.state2.Colors;

import app.ui.rows.CategoryRowView;

public final class TreeView extends LinearLayout implements CategoryRowView.Callback
{
    public interface Callback
    {
        void onToggled();
    }

    /**
     * Cache of rows indexed by a category's position in nodes; it only grows, so rows stay cached
     * after the list gets shorter.
     */
    public ArrayList<CategoryRowView> nodeViews = new ArrayList<>();
    public ArrayList<OptionItem> nodes = new ArrayList<>();

    public Callback callback;

    public TreeView(@NonNull Context ctx)
    {
        super(ctx);
        setLayoutParams(new LinearLayout.LayoutParams(-1,-2));
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    @UiThread
    public final void setNodes(ArrayList<OptionItem> items)
    {
        this.nodes.clear();
        this.nodes.addAll(items);
        this.removeAllViews();
        for (OptionItem category : nodes)
        {
            if (category.values.isEmpty()) { continue; }

            // indexOf finds the first element equal to category, so a category keeps the same
            // cached row on later calls as long as its position holds.
            final int idx = nodes.indexOf(category);

            // A row is created only when the cache has nothing at this index yet; otherwise the
            // existing row is reused and rebound.
            if (idx >= nodeViews.size())
            {
                final CategoryRowView view = new CategoryRowView(getContext());
                // Rows fill the width and have a fixed height of 45dp.
                view.setLayoutParams(new LinearLayout.LayoutParams(-1, LayoutUtils.dp(45f)));
                view.setCallback(this);
                nodeViews.add(view);
            }

            final CategoryRowView view = nodeViews.get(idx);
            addView(view);
            view.item = category;

            // This stays true only if no option is selected: options [off, off] give true, while
            // [off, on] stops at the second option and gives false.
            boolean allDeactivated = true;
            for (OptionItem option : category.values)
            {
                if (option.isSelected()) {
                    allDeactivated = false;
                    break;
                }
            }

            // flag the category when none of its options is selected
            view.item.select.setValue(allDeactivated);

            // If a row has no title or container view, it keeps its bound item and select flag but
            // gets no labels and no refresh.
            if (view.titleView != null && view.container != null
                    && view.item != null)
            {
                view.titleView.setText(view.item.title.value);
                // The cached labels are still children from the last call and must be detached
                // first, because Android refuses to add a view that already has a parent; this
                // also keeps labels from being duplicated.
                view.container.removeAllViews();

                for (OptionItem option : view.item.values)
                {
                    final int idx2 = view.item.values.indexOf(option);
                    if (idx2 >= view.childViews.size())
                    {
                        // New labels wrap their text in width, fill the row's height, have 10dp
                        // side margins, and send clicks to the row itself.
                        final TextView v = new TextView(view.getContext());
                        final LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(-2,-1);
                        lay.leftMargin = LayoutUtils.dp(10f);
                        lay.rightMargin = LayoutUtils.dp(10f);
                        v.setLayoutParams(lay);
                        v.setTextColor(Colors.TEXT_COLOR);
                        v.setTextSize(15f);
                        v.setGravity(Gravity.CENTER);
                        v.setOnClickListener(view);
                        view.childViews.add(v);
                    }

                    final TextView v = (TextView) view.childViews.get(idx2);
                    v.setText(option.title.value);
                    view.container.addView(v);
                }

                // Runs only after all option labels are attached, so the row refreshes against its
                // full set of children.
                view.refresh();
            }
        }
    }
}
