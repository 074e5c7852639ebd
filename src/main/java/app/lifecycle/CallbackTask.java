package app.lifecycle;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Set;

import app.plate.PlateView;
import concurrent.TaskFuture;
import app.runtime.PlaybackCodes.Notifier;

import static app.common.AppInfo.describeObject;

/**
 Runnable whose work is chosen by {@link #kind}, acting on {@link #target} and {@link #argument}.
 */
public final class CallbackTask implements Runnable {

  /**
   Selects which work {@link #run()} does.
   */
  public final int kind;

  /**
   First operand of the selected work.
   */
  public final Object target;

  /**
   Second operand of the selected work.
   */
  public final Object argument;

  @Override public final void run() {
    // Each kind expects specific runtime types for target and argument. A mismatch fails with
    // ClassCastException.
    switch (kind) {

      // Notify every restart callback in the set.
      case 0: {
        // Kind 0 uses only argument; target is not read.
        Set listeners = (Set) argument;
        for (Notifier l : (Set < Notifier > ) listeners) {
          ActivityLifecycleTracker.log("doRestartCallbacks " + describeObject(l));
          l.onNotify();
        }
        return;
      }

      // Resend the screen view when the screen name differs from the given one.
      case 1: {
        PlateView aa = (PlateView) target;
        String name = (String) argument;
        // A null screen name never triggers a resend.
        if (aa.key != null && !aa.key.equals(name)) {
          aa.refresh();
        }
        return;
      }

      // Finish the job without rescheduling.
      case 2:
        ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
        return;
    }

    // Any other kind: run the task and report a failure to the callback before rethrowing.
    Runnable task = (Runnable) target;

    // For any other kind, target must be a Runnable and argument a TaskCallback.
    TaskFuture.TaskCallback callback = (TaskFuture.TaskCallback) argument;

    try {
      task.run();
    } catch (Exception e) {
      callback.onFailure(e);
      // The callback sees the failure first, and the exception still reaches whoever runs this
      // task. Success calls nothing on the callback.
      throw e;
    }
  }

  public CallbackTask(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }
}
