/*
 * Shows a fixed problem list, taken from a fresh ProblemListAdapter, as RecyclerView rows.
 * onCreateViewHolder builds a full-width ProblemItemView for each holder. onBindViewHolder fills
 * that view and wires a click that submits the problem through FeedbackApi. The listener field is
 * used only to close the dialog after a submission, and only when the listener is a Dialog.
 */
package feedbacklist;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import feedback.FeedbackApi;
import feedback.ui.ProblemItemView;
import feedback.ui.ProblemListAdapter;
import model.ProblemItem;

/**
 * The feedback guide's list: the quick problems of ProblemListAdapter, one ProblemItemView row
 * each. A tap sends the problem as type-1 feedback and closes the dialog that listens.
 */
public final class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.Holder> {
    public interface Listener {
    }

    public Listener listener;
    /**
     * getItemCount and onBindViewHolder both index into this one list, so row positions follow its
     * order.
     */
    public final ArrayList<ProblemItem> problems = new ProblemListAdapter().problems;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ProblemItemView view;

        public Holder(@NonNull ProblemItemView view) {
            super(view);
            this.view = view;
        }
    }

    @Override
    public final int getItemCount() {
        return problems.size();
    }

    @NonNull
    @Override
    public final Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProblemItemView view = new ProblemItemView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull Holder holder, int position) {
        ProblemItem item = problems.get(position);
        // Holders are reused, so the item, the title and the click listener are all set again on
        // every bind. A row keeps nothing from its earlier position.
        holder.view.item = item;
        holder.view.titleView.setText(item.jsonValue.value);
        holder.view.setOnClickListener(v -> {
            // Sends feedback type 1 with the problem's text as its content. The other arguments
            // are passed as empty or null.
            FeedbackApi.getInstance().submitFeedback(1, item.jsonValue.value, null, "", null);
            // With no listener, or one that is not a Dialog, the report is still sent and nothing
            // closes.
            if (listener instanceof Dialog) {
                ((Dialog) listener).dismiss();
            }
        });
    }
}
