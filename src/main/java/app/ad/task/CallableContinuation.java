/*
 * Adapts a Callable into a Play services Task Continuation: once the preceding Task<Void>
 * completes, the callable runs and its return value becomes the continuation's result.
 */
package app.ad.task;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class CallableContinuation implements Continuation<Void, Object> {

    public final Callable callable;

    public CallableContinuation(Callable callable) {
        this.callable = callable;
    }


    @Override
    public final Object then(@NonNull Task<Void> task) throws Exception {
        // The finished task's outcome is never inspected, and anything the callable throws fails
        // the resulting task.
        return callable.call();
    }
}
