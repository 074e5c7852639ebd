/*
 * Serves three callback roles, and what owner, activity and url mean depends on the role. As an
 * ErrorCallback they are a ReportController, a TaskCompletionSource and a CompletionResult. An
 * error fails the task; otherwise a thread is started with the controller and a latch, the call
 * waits up to two seconds, and then the task completes with the result. As a URL-validator
 * listener it forwards the outcome to AdFeedbackView.ʼ, and as a listener-set event it only casts
 * and dereferences its target.
 */
package app.player.events;

import android.app.Activity;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackView;
import net.pubnative.lite.sdk.utils.URLValidator;

import concurrent.BackgroundExecutors;
import concurrent.CompletionResult;
import reporting.ReportController;
import app.event.model.ErrorCallback;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class UrlValidationCallback implements ListenerSet.Event, ErrorCallback, URLValidator.URLValidatorListener {
    public final Object owner;
    public final Object activity;
    public final Object url;

    public UrlValidationCallback(Object owner, Object activity, Object url) {
        this.owner = owner;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void invoke(Object target) {
        ((AnalyticsListener) target).getClass();
    }

    @Override
    public final void onError(Exception exc) {
        try {
            ReportController reportController = (ReportController) owner;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) activity;
            CompletionResult completionResult = (CompletionResult) url;
            reportController.getClass();
            // A non-null exception ends the call here; trySetException leaves the task as it is if
            // it has already completed.
            if (exc != null) {
                taskCompletionSource.trySetException(exc);
                return;
            }
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            // The new thread receives the latch. The timed wait below ends when the latch reaches
            // zero or after two seconds, whichever comes first.
            new Thread(new androidx.core.content.res.u2bc_2(1, reportController, countDownLatch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ExecutorService executor = BackgroundExecutors.DEFAULT;
            boolean interrupted = false;
            try {
                long nanos = timeUnit.toNanos(2L);
                long deadline = System.nanoTime() + nanos;
                long remaining = nanos;
                // Waits up to two seconds, remembering any interruption until the wait is over
                while (true) {
                    try {
                        countDownLatch.await(remaining, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException ignored) {
                        // After an interruption the wait resumes with only the time left before
                        // the deadline. For example, if it is interrupted 0.5 s in, it waits about
                        // 1.5 s more; a remainder of zero or less makes await return at once.
                        remaining = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    // Restores the interrupt flag once waiting is over, so code further up still
                    // sees the interruption.
                    Thread.currentThread().interrupt();
                }
            }
            // The result is set whether the latch opened or the wait timed out, so success is
            // delayed by at most about two seconds of waiting.
            taskCompletionSource.trySetResult(completionResult);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void isValidURL(boolean valid) {
        AdFeedbackView.ʼ((AdFeedbackView) owner, (Activity) activity, (String) url, valid);
    }

    /**
     * Relies on generic erasure to throw any Throwable, checked ones included, unwrapped and
     * without declaring it; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
