/*
 * Builds a feedback dialog. The constructor inflates the layout, gives the content panel a
 * horizontal gradient background, fills a vertical list from a FeedbackAdapter, and wires the
 * feedback and close buttons to onClick. Both buttons log a click event and then dismiss the
 * dialog; the feedback button also reports feedback before dismissing. logShown additionally
 * writes a shown flag into preferences.
 */
package app.feedback.ui;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.R;

import app.analytics.events.DialogEvents;
import app.dialog.BaseDialog;
import app.feedback.FeedbackView;
import app.prefs2.PrefsStore;
import app.ui.refresh.DecorationFactory;

import feedbacklist.FeedbackAdapter;

import app.util.LayoutUtils;

public final class FeedbackDialog extends BaseDialog implements View.OnClickListener, FeedbackAdapter.Listener {

    public static final int viewType = 0;

    public View contentView;
    public RecyclerView recyclerView;
    public FeedbackAdapter adapter;
    public ImageView closeButton;
    public TextView feedbackButton;

    public FeedbackDialog(@NonNull Activity ownerActivity, DialogConfig dialogConfig, DialogCallback dialogCallback) {
        super(ownerActivity, dialogConfig, dialogCallback);
        // Must run before the findViewById calls below, because those lookups search this layout
        // and return null without it.
        setContentView(2131558500);

        contentView = findViewById(R.id.content);
        LayoutUtils.applyGradientBackground(
                contentView,
                GradientDrawable.Orientation.LEFT_RIGHT,
                LayoutUtils.color(0xFFFFFF),
                LayoutUtils.color(0xF0E8FF),
                LayoutUtils.dpToPx(12.0f));

        // Set title
        TextView titleView = findViewById(io.bidmachine.R.id.title);
        titleView.setText("How do you feel about ExampleApp?");

        recyclerView = findViewById(R.id.recycler_view);

        adapter = new FeedbackAdapter();
        // The dialog registers itself as the adapter's listener, which is why it implements
        // FeedbackAdapter.Listener.
        adapter.listener = this;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        int normalMargin = LayoutUtils.dpToPx(4.0f);

        // Adds spacing between list items of 4 dp converted to pixels, so the gap scales with
        // screen density.
        recyclerView.addItemDecoration(DecorationFactory.createDecoration(
                getContext(), 1,
                normalMargin));
        recyclerView.setLayoutParams(params);

        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        feedbackButton = findViewById(R.id.feedback_button);
        feedbackButton.setText("I have additional feedback");
        feedbackButton.setOnClickListener(this);

        // This id comes from a different resource class than the other views. It must still exist
        // in the layout set above, or setOnClickListener fails on a null view.
        closeButton = findViewById(com.smaato.sdk.R.id.close);
        closeButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Views are matched by reference against the stored fields, so any other view passed here
        // is ignored.
        if (v == closeButton) {
            DialogEvents.logDialogClick(this, "close", null);
            dismiss();
        } else if (v == feedbackButton) {
            // The click is logged before dismiss so the event is recorded while the dialog is
            // still showing.
            DialogEvents.logDialogClick(this, "feedback", null);
            FeedbackView.reportFeedback(0, "");
            dismiss();
        }
    }

    @Override
    public final void logShown() {
        // Calls the base implementation first so its logging still happens before the preference
        // write.
        super.logShown();
        // Remember that this dialog has been shown
        PrefsStore.getInstance().putString("kSPFeedbackGuidShown", "true", false);
    }

    @Override
    public final String getKey() {
        // This key is separate from the preference key "kSPFeedbackGuidShown" written in logShown.
        // Changing one does not change the other.
        return "feedback_guid";
    }
}
