package app.ui.rows;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.config.items.OptionItem;
import app.state2.Colors;
import app.ui.tree.TreeView;
import app.util.LayoutUtils;

/**
 * One category row of a filter TreeView: the category's title, then its options as labels in a
 * horizontal strip. A tap on an option label selects or unselects it, and the tree's owner hears
 * that the filter changed.
 */
public final class CategoryRowView extends LinearLayout implements View.OnClickListener {

    /** Declares no methods: the callback is the TreeView, whose own callback hears the change. */
    public interface Callback {
    }

    public final TextView titleView;
    public final LinearLayout container;
    /** The option labels, reused by position (TreeView fills them). */
    public final ArrayList<View> childViews = new ArrayList<>();
    public OptionItem item;
    public Callback callback;

    public CategoryRowView(@NonNull Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Colors.TEXT_COLOR);
        titleView.setTextSize(15f);
        titleView.setPadding(LayoutUtils.dp(10f), 0, LayoutUtils.dp(10f), 0);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(HORIZONTAL);
        scroll.addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int index = childViews.indexOf(view);
        if (item == null || index < 0 || index >= item.values.size()) {
            return;
        }
        OptionItem option = item.values.get(index);
        option.select.setValue(!option.isSelected());
        // The category is flagged when none of its options is selected, as TreeView sets it.
        boolean noneSelected = true;
        for (OptionItem value : item.values) {
            if (value.isSelected()) {
                noneSelected = false;
                break;
            }
        }
        item.select.setValue(noneSelected);
        refresh();
        if (callback instanceof TreeView && ((TreeView) callback).callback != null) {
            ((TreeView) callback).callback.onToggled();
        }
    }

    /** Selected options show in the accent colour, the others in the text colour. */
    public final void refresh() {
        if (item == null) {
            return;
        }
        for (int i = 0; i < childViews.size() && i < item.values.size(); i++) {
            View child = childViews.get(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(item.values.get(i).isSelected() ? Colors.accentColor : Colors.TEXT_COLOR);
            }
        }
    }
}
