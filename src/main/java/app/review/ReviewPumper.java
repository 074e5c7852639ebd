/*
 * Drives the in-app review as a state machine whose transitions come from ReviewTransitions and
 * whose state changes trigger the next step. Entering state 1 posts a deferred requestReviewInfo,
 * and ReviewResultListener turns that request's answer into event 2 or 3. Entering state 4
 * requests review info again and hands it to ReviewFlowListener, which launches the flow.
 * errorMessage carries error text from those listeners to reportError, which logs each state as a
 * review_<name> event.
 */
package app.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.task.TaskExecutor;
import app.lifecycle.ActivityLifecycleTracker;
import app.report4.SdkLogger;
import app.runtime.PlaybackCodes;
import app.runtime.StatsReporter;
import app.runtime.StatusCodes;

public final class ReviewPumper extends StatusTracker<StatusCodes.Runner> implements PlaybackCodes.IntHandler {
    public String errorMessage;

    public static volatile ReviewPumper instance;

    /** The one review machine, made on first use. */
    public static ReviewPumper getInstance() {
        if (instance == null) {
            synchronized (ReviewPumper.class) {
                if (instance == null) {
                    instance = new ReviewPumper();
                }
            }
        }
        return instance;
    }

    public ReviewPumper() {
        super("ReviewMng$Pumper");
        // Listens for lifecycle state entries, and handle acts only on 2; requestReviewInfo drops
        // this listener once it finds a current activity.
        ActivityLifecycleTracker.getInstance().addEnterStateListener(this);
    }

    /**
     * Looks up the state's name and logs an event named review_<name>, with msg1 as the brief and
     * msg2 as the error text. A state named "x" logs as review_x.
     */
    public static void logReviewEvent(@StatusCodes.ReviewStateCode int stateCode,
                                      String msg1, String msg2) {
        final String stateName = StatusCodes.ReviewStateCode.stateNames.get(stateCode);
        final String eventName = String.format("review_%s", stateName);

        final StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
        event.dataError.setValue(msg2);
        event.dataBrief.setValue(msg1);
        SdkLogger.log(eventName, event);
    }

    @Override
    public final String eventName(int event) {
        // Event names come from the display-state table, while stateName reads the review-state
        // table.
        return StatusCodes.DisplayStateCode.stateNames.get(event);
    }

    @Override
    public final StateHolder createState() {
        return new ReviewTransitions();
    }

    @Override
    public final void handle(int event) {
        if (event == 2) {
            requestReviewInfo();
        }
    }

    /**
     * With no current activity it returns early and stays registered, so a later lifecycle event 2
     * can retry. The review manager prefers the application context and falls back to the
     * activity. Any exception is logged against state 1 and posts event 3.
     */
    public final void requestReviewInfo() {
        try {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            ActivityLifecycleTracker.getInstance().removeEnterStateListener(this);
            final Context context = activity.getApplicationContext();
            final ReviewManager manager = ReviewManagerFactory.create(
                    context != null ? context : activity
            );
            final Task<ReviewInfo> task = manager.requestReviewFlow();
            task.addOnCompleteListener(new ReviewResultListener(this));
        } catch (Exception ex) {
            ex.printStackTrace();
            logReviewEvent(1, null, ex.getMessage());
            postEvent(3);
        }
    }

    /**
     * The superclass handler runs first, then the new state posts its follow-up event. States 5,
     * 6, 8, 9 and 10 each post 3 and log themselves, while 7 logs and then posts 2.
     */
    @Override
    public final void onStatusChanged(int prevState, int newState, int duration_1, String duration_2) {
        super.onStatusChanged(prevState, newState, duration_1, duration_2);

        switch (newState) {
            case 1:
                TaskExecutor.post(new DeferredAction(this, 0));
                break;

            case 4:
                // Cleared so this attempt never reports text left from an earlier one;
                // reportError(4) below therefore logs a null error.
                errorMessage = null;
                Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                if (activity == null) {
                    // A missing activity becomes event 6, the same event ReviewFlowListener posts
                    // when the request fails.
                    errorMessage = "activity is empty";
                    postEvent(6);
                } else {
                    reportError(4);
                    try {
                        final Context context = activity.getApplicationContext();
                        final ReviewManager _manager = ReviewManagerFactory.create(
                                context == null ? activity : context
                        );
                        final Task<ReviewInfo> task = _manager.requestReviewFlow();
                        task.addOnCompleteListener(new ReviewFlowListener(this, _manager, activity));
                    } catch (Exception ex) {
                        // An exception while creating the manager or requesting the flow is kept
                        // as the error text and also turned into event 6.
                        errorMessage = ex.getMessage();
                        postEvent(6);
                    }
                }
                break;

            case 5:
                postEvent(3);
                reportError(5);
                break;

            case 6:
                postEvent(3);
                reportError(6);
                break;

            case 7:
                reportError(7);
                postEvent(2);
                break;

            case 8:
                postEvent(3);
                reportError(8);
                break;

            case 9:
                postEvent(3);
                reportError(9);
                break;

            case 10:
                postEvent(3);
                reportError(10);
                break;
        }
        // Every state change, including states with no case above, is broadcast with the new state
        // and duration_1.
        notifyListeners(new com.applovin.impl.mediation.c.u2bb_2(newState, duration_1));
    }

    /**
     * Logs the given state with errorMessage as its error text, so errorMessage must be set before
     * calling.
     */
    public final void reportError(@StatusCodes.ReviewStateCode int index) {
        logReviewEvent(index, null, errorMessage);
    }

    @Override
    public final String stateName(int state) {
        return StatusCodes.ReviewStateCode.stateNames.get(state);
    }
}
