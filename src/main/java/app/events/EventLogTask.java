/*
 * Runs one of two deferred jobs chosen by kind, holding both arguments as Object and casting them
 * inside run. Kind 0 logs a named app event with its parameter Bundle through a logger built on
 * the application context. Any other kind runs a Runnable and, if it throws, hands the exception
 * to the future behind the given TaskCallback.
 */
package app.events;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.u2bcu2bf_2;

import appsdk.ReAnnounceTask;

import kotlin.jvm.internal.Intrinsics;

import concurrent.TaskFuture;
import concurrent.TaskFuture$1;

/**
 * Runs either an app event log or a wrapped task, selected by kind.
 */
public final class EventLogTask implements Runnable {

    public final Object data;
    public final Object extra;
    public final int kind;

    public EventLogTask(int kind, Object data, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:

                String eventName = (String) data;
                Bundle parameters = (Bundle) extra;
                // Either check throws before any logger is built if the name or bundle is null.
                Intrinsics.checkNotNullParameter(eventName, "$eventName");
                Intrinsics.checkNotNullParameter(parameters, "$parameters");
                Context context = ReAnnounceTask.getAppContext();
                u2bcu2bf_2 analyticsLogger = new u2bcu2bf_2(context, null);
                analyticsLogger.ʻ(parameters, eventName);
                break;
            default:
                Runnable command = (Runnable) data;
                TaskFuture.TaskCallback listener = (TaskFuture.TaskCallback) extra;
                try {
                    // Only Exception is caught; an Error from the command propagates out of run.
                    command.run();
                } catch (Exception e) {
                    // A failing task completes its owning future exceptionally.
                    ((TaskFuture$1) listener).this$0.setException(e);
                }
                break;
        }
    }

}
