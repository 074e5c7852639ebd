package dialogs;

import android.content.Context;
import android.widget.ListView;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import app.state2.Colors;
import feedback.ui.ProblemListAdapter;

/**
 * The quick problem report: the problems of ProblemListAdapter, for the video its config names (a
 * Subject). A tap on one sends it as type-1 feedback and closes the dialog (ProblemItemView).
 */
public final class FeedbackDialog extends BaseDialog implements ProblemListAdapter.Listener {

    /** The video a report is about. */
    public static final class Subject extends DialogConfig {
        public final String subjectId;

        public Subject(String subjectId) {
            this.subjectId = subjectId;
        }
    }

    public ProblemListAdapter adapter;

    public FeedbackDialog(@NonNull Context context, DialogConfig config, DialogCallback callback) {
        super(context, config, callback);
    }

    @Override
    public final void buildLayout() {
        ListView list = new ListView(getContext());
        list.setBackgroundColor(Colors.dialogBackground);
        adapter = new ProblemListAdapter();
        adapter.lastView = this;
        list.setAdapter(adapter);
        setContentView(list);
    }

    @Override
    public final String getKey() {
        return "feedback_problem";
    }
}
