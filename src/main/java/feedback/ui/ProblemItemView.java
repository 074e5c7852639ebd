/*
 * Row view for one feedback problem. It inflates its layout and shows the problem text in
 * titleView. On a tap, it reports that text as quick feedback and closes the owning dialog. The
 * adapter sets item and callback in getView before the row can be clicked.
 */
package feedback.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.motion.u2bbu2bc_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.BaseDialog;
import dialogs.FeedbackDialog;
import app.analytics.events.DialogEvents;
import app.download.logging.AppLogger;
import feedback.FeedbackApi;
import io.bidmachine.R;
import model.ProblemItem;

public final class ProblemItemView extends ConstraintLayout implements View.OnClickListener {
    public interface ItemCallback {
    }

    public ItemCallback callback;
    public ProblemItem item;

    public TextView titleView;

    public ProblemItemView(@NonNull Context context) {
        super(context);
        // Inflates into this view itself, so findViewById on the next line searches the
        // just-inflated children.
        LayoutInflater.from(context).inflate(2131558503, this);
        titleView = findViewById(R.id.title);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ItemCallback itemCallback = callback;
        if (itemCallback != null) {
            // item is set by ProblemListAdapter.getView; a row clicked before binding has a null
            // item and throws here.
            String problemText = item.jsonValue.value;
            // Assumes the callback is a ProblemListAdapter and its lastView a FeedbackDialog;
            // other types throw ClassCastException.
            ProblemListAdapter.Listener listener = ((ProblemListAdapter) itemCallback).lastView;
            if (listener != null) {
                // Report the chosen problem for the dialog's subject, then close the dialog
                FeedbackDialog dialog = (FeedbackDialog) listener;
                AppLogger.AppLogSink params = new AppLogger.AppLogSink();
                params.dataBrief.setValue(problemText);
                DialogEvents.logDialogClick(dialog, "feedback$quick", params);
                BaseDialog.DialogConfig content = dialog.config;
                FeedbackDialog.Subject subject;
                if (content instanceof FeedbackDialog.Subject) {
                    subject = (FeedbackDialog.Subject) content;
                } else {
                    subject = null;
                }
                // When the dialog config is not a Subject, an empty string is sent as the subject
                // id.
                FeedbackApi.getInstance().submitFeedback(1, problemText, null, subject == null ? "" : subject.subjectId, new u2bbu2bc_2());
                dialog.dismiss();
            }
        }
    }

    public void setCallback(ItemCallback callback) {
        this.callback = callback;
    }
}
