/*
 * Dismissable banner that offers to report a search keyword that found nothing. It is visible only
 * while a non-empty keyword is set and closed is false, and refresh recomputes both the visibility
 * and the title. The report button logs a feedback click, posts a group refresh and submits
 * feedback with the title text and the keyword. The close button hides the view by setting closed,
 * which no method of this class resets.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.bidmachine.R;

import ad.config.TrackingAdapter;
import app.analytics.events.PageEvents;
import app.state2.Colors;
import app.ui.refresh.DebouncedClickView;
import feedback.FeedbackApi;
import app.util.LayoutUtils;

public final class ReportView extends ConstraintLayout implements View.OnClickListener{
    public static final int MODE_DEFAULT = 0;

    public TextView title;
    public TextView reportButton;
    public ImageView closeButton;
    public String keyword;
    /**
     * Once set by the close button, keeps the view hidden on every later refresh whatever the
     * keyword is.
     */
    public boolean closed;

    public ReportView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.report_view, this);
        this.title = findViewById(R.id.title);
        this.reportButton = findViewById(R.id.report_button);
        reportButton.setOnClickListener(this);
        reportButton.setText("Report");
        reportButton.setTextColor(Colors.textColor);
        LayoutUtils.applyBackground(this.reportButton, Colors.bgColor, LayoutUtils.dp(6));

        this.closeButton = findViewById(com.smaato.sdk.R.id.close);
        closeButton.setOnClickListener(this);

        // The keyword is still null here, so the constructor leaves the view hidden until a
        // keyword is set and refresh runs again.
        refresh();
    }

    @Override
    public final void onClick(View view) {
        if (view == this.reportButton) {
            PageEvents.logPageClick(this, "feedback", null);
            DebouncedClickView.postGroupRefresh(this);
            String keyword = this.title.getText().toString();
            FeedbackApi.getInstance().submitFeedback(2, keyword, "", this.keyword, new TrackingAdapter(this));
        } else if (view == this.closeButton) {
            this.closed = true;
            refresh();
            PageEvents.logPageClick(this, "feedback$close", null);
        }
    }

    public final void refresh() {
        setVisibility(closed || keyword == null || keyword.isEmpty() ? View.GONE : View.VISIBLE);
        this.title.setText(String.format("Can't find '%s'", keyword == null ? "" : keyword));
    }
}
