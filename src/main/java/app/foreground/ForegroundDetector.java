/*
 * Tracks whether the app is in the foreground from activity lifecycle and memory-trim callbacks,
 * and tells AppStateListeners when that state flips. The constructor guesses the starting state
 * from the running process list. After that, a start or resume sets foreground to true. A stop of
 * the tracked activity posts a delayed task on executor, and a UI_HIDDEN trim sets false at once.
 * Lifecycle methods and execute() all synchronize on the detector, and each notification goes
 * through the scheduler's postToMain.
 */
package app.foreground;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import app.dispatch.DispatchTask;
import app.dispatch.ThreadType;
import task.Task2;
import task.TaskResult;
import app.thread.TaskDispatcher;
import app.thread.ThreadConfined;
import app.util4.ValueConverter;

import java.lang.ref.WeakReference;
import java.util.List;

@AnyThread
public final class ForegroundDetector implements ForegroundSource, Application.ActivityLifecycleCallbacks, ComponentCallbacks2, Task2
{

    /**
     * Delay passed to executor.postDelayed when the tracked activity stops; a start, resume or
     * UI_HIDDEN trim before then cancels that post.
     */
    private static final long STOP_DELAY_MS = 3000;

    @NonNull
    public final List<AppStateListener> listeners = androidx.concurrent.futures.u2bbu2bc_2.ʻʼ();


    /**
     * Cast to TaskDispatcher both to build executor and to post listener callbacks, so the
     * instance passed in must be a TaskDispatcher.
     */
    @NonNull
    public final ThreadConfined scheduler;

    @NonNull
    public final DispatchTask executor;

    /**
     * Written only in the constructor and in synchronized methods; volatile so other threads see
     * the latest value.
     */
    public volatile boolean foreground = false;

    /**
     * Held weakly so it does not keep the activity from being collected; onActivityStopped
     * compares against it.
     */
    @Nullable
    public WeakReference<Activity> currentActivity = null;


    public ForegroundDetector(@NonNull final Context context1, @NonNull final ThreadConfined scheduler)
    {
        this.scheduler = scheduler;
        this.executor = ((TaskDispatcher)scheduler).newTask(ThreadType.Worker, new TaskResult<>(this));

        final Context context = context1;

        // With any context other than an Application, no lifecycle or trim callbacks are
        // registered here, so foreground keeps its initial value.
        if(context instanceof Application)
        {
            ((Application)context).registerActivityLifecycleCallbacks(this);
            context.registerComponentCallbacks(this);
        }

        // Assume foreground unless the process list was fully scanned without finding this package.
        boolean foreground = true;

        try
        {
            final String packageName = context.getPackageName();
            final ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

            if(manager != null && packageName != null)
            {
                final List<ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();

                // Only a non-empty list turns the default to false; a process with
                // IMPORTANCE_FOREGROUND whose pkgList is null or contains this package sets it
                // back to true. Example: a list holding only a background-importance process for
                // this package leaves false.
                if(processInfos != null && processInfos.size() != 0)
                {
                    foreground = false;

                    for(final ActivityManager.RunningAppProcessInfo processInfo : processInfos)
                    {
                        if(processInfo != null && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                        {
                            final String[] pkgList = processInfo.pkgList;
                            if(pkgList == null)
                            {
                                foreground = true;
                                break;
                            }

                            for(final String pkg : pkgList)
                            {
                                if(packageName.equals(pkg))
                                {
                                    foreground = true;
                                    break;
                                }
                            }

                            // The inner break only leaves the package loop, so this check is what
                            // stops scanning further processes.
                            if(foreground)
                            {
                                break;
                            }
                        }
                    }
                }
            }
        }
        catch(final Throwable ignored)
        {
            // Any failure during the scan, even after foreground was set to false, falls back to
            // true.
            foreground = true;
        }

        this.foreground = foreground;
    }


    @Override
    @UiThread
    public synchronized void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle bundle)
    {
    }

    @Override
    @UiThread
    public synchronized void onActivityStarted(@NonNull final Activity activity)
    {
        // Every start replaces the tracked activity, so a later stop must come from the most
        // recently started one.
        currentActivity = new WeakReference<>(activity);
        // Dropping the pending post means moving between activities within STOP_DELAY_MS never
        // reports background; listeners hear true only on a real transition.
        executor.cancelPending();

        if(!foreground)
        {
            foreground = true;
            notifyListeners(true);
        }
    }

    @Override
    @UiThread
    public synchronized void onActivityResumed(@NonNull final Activity activity)
    {
        if(currentActivity == null)
        {
            currentActivity = new WeakReference<>(activity);
        }

        executor.cancelPending();

        if(!foreground)
        {
            foreground = true;
            notifyListeners(true);
        }

        // Unlike notifyListeners, onForeground is posted on every resume, even when already
        // foreground; an empty list posts nothing.
        final List<AppStateListener> list = ValueConverter.copyList(this.listeners);

        if(!list.isEmpty())
        {
            ((TaskDispatcher)scheduler).postToMain
            (
                new Runnable()
                {
                    @Override
                    @WorkerThread
                    public final void run()
                    {
                        for(final AppStateListener listener : list)
                        {
                            listener.onForeground();
                        }
                    }

                }
            );

        }
    }

    @Override
    @UiThread
    public synchronized void onActivityPaused(@NonNull final Activity activity)
    {
        // Resume and pause only refill a cleared reference. Example: A pauses, B starts (tracked
        // B), A stops (no match, cleared), B pauses (tracked B), B stops and the delayed task is
        // posted.
        if(currentActivity == null)
        {
            currentActivity = new WeakReference<>(activity);
        }
    }

    @Override
    @UiThread
    public synchronized void onActivityStopped(@NonNull final Activity activity)
    {
        // Stopping any activity other than the tracked one, or stopping while already background,
        // only clears the reference.
        if(foreground && currentActivity != null)
        {
            final Activity current = currentActivity.get();
            if(current != null && current.equals(activity))
            {
                executor.cancelPending();
                executor.postDelayed(STOP_DELAY_MS);
            }
        }

        currentActivity = null;
    }

    @Override
    @UiThread
    public synchronized void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle bundle)
    {
    }

    @Override
    @UiThread
    public synchronized void onActivityDestroyed(@NonNull final Activity activity)
    {
    }

    @AnyThread
    public final void notifyListeners(final boolean foreground)
    {
        final List<AppStateListener> list = ValueConverter.copyList(this.listeners);
        if(list.isEmpty())
        {
            return;
        }

        // The loop captures the foreground argument, not the field, so listeners get the value as
        // of this call even if the state changes before the task runs.
        final Runnable task = new Runnable()
        {
            @Override
            @WorkerThread
            public final void run()
            {
                for(final AppStateListener listener : list)
                {
                    listener.onStateChanged(foreground);
                }
            }
        };

        ((TaskDispatcher)scheduler).postToMain(task);
    }

    @Override
    @UiThread
    public synchronized void onTrimMemory(final int level)
    {
        // Only TRIM_MEMORY_UI_HIDDEN while foreground matters: it drops the pending delayed post
        // and switches to background immediately; every other level returns with no change.
        if(foreground)
        {
            switch(level)
            {
                case TRIM_MEMORY_UI_HIDDEN:
                {
                    executor.cancelPending();
                    break;
                }

                default:
                {
                    return;
                }
            }

            if(foreground)
            {
                foreground = false;
                notifyListeners(false);
            }
        }
    }

    @Override
    @UiThread
    public synchronized void onConfigurationChanged(@NonNull final Configuration config)
    {
    }

    @Override
    @UiThread
    public synchronized void onLowMemory()
    {
    }

    @Override
    @WorkerThread
    public final synchronized void execute()
    {
        // Same switch as a UI_HIDDEN trim; if the state is already false, listeners are not told
        // again.
        if(foreground)
        {
            foreground = false;
            notifyListeners(false);
        }
    }

}
