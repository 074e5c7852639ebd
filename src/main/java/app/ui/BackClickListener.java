/*
 * Runs one of two click actions, chosen by kind: 0 logs a "back" page click on a RiskView with its
 * card's JSON attached, then finishes that view; any other kind passes the target, cast to
 * WebTrafficHeaderFragment, and the clicked view to a static method of that class.
 */
package app.ui;

import android.view.View;

import app.analytics.events.PageEvents;
import app.download.logging.AppLogger;

import com.hyprmx.android.sdk.header.WebTrafficHeaderFragment;

public final class BackClickListener implements View.OnClickListener {

    // kind selects which of the two click actions this listener performs
    public final int kind;
    /**
     * Its runtime class must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public BackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RiskView riskView = (RiskView) this.target;
                AppLogger.AppLogSink adReport = new AppLogger.AppLogSink();
                String jsonString = riskView.presenter.toJsonString();
                adReport.setExtra(jsonString);
                PageEvents.logPageClick(riskView, "back", adReport);
                riskView.finish();
                return;
            default:
                WebTrafficHeaderFragment.ʼ((WebTrafficHeaderFragment) this.target, view);
        }
    }
}
