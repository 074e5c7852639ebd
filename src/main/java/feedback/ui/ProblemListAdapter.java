/*
 * Adapter over a fixed list of six problem labels. It creates or reuses ProblemItemView rows and
 * registers itself as each row's callback. lastView holds the listener those rows notify on a tap.
 */
package feedback.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import model.ProblemItem;

public final class ProblemListAdapter extends BaseAdapter implements ProblemItemView.ItemCallback {
    /**
     * Double-brace initialisation: an anonymous ArrayList subclass is filled in its instance
     * initialiser.
     */
    public ArrayList<ProblemItem> problems = new ArrayList<ProblemItem>(){{
        add(new ProblemItem("Cannot play"));
        add(new ProblemItem("Playback freezes"));
        add(new ProblemItem("Incorrect video"));
        add(new ProblemItem("Incorrect subtitle"));
        add(new ProblemItem("Audio mismatch"));
        add(new ProblemItem("Blurry video"));
    }};

    public interface Listener {
    }

    public ProblemListAdapter.Listener lastView;

    @Override
    public int getCount() {
        return problems.size();
    }

    @Override
    public Object getItem(int i) {
        // The index wraps by list size, so 7 gives index 1, "Playback freezes". An empty list
        // would throw ArithmeticException.
        return problems.get(i % problems.size());
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) view = new ProblemItemView(viewGroup.getContext());
        ProblemItemView itemView = ((ProblemItemView) view);
        // Set on every bind, including recycled views, so a reused row always reports to this
        // adapter.
        itemView.setCallback(this);
        ProblemItem item = problems.get(i % problems.size());
        if (item != null) {
            TextView titleView = itemView.titleView;
            if (titleView != null) {
                itemView.item = item;
                titleView.setText(item.jsonValue.value);
            }
        }
        return view;
    }
}
