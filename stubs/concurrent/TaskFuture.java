// Stand-in for Firebase common's scheduled future (named concurrent.TaskFuture by the program):
// a future that its task completes through a callback (TaskCallback; TaskFuture$1 is the one the
// future hands out). A task that fails gives the future its exception.

package concurrent;

import java.util.concurrent.CompletableFuture;

public class TaskFuture<V> {
    public final CompletableFuture<V> result = new CompletableFuture<>();

    public void setException(Throwable error) {
        result.completeExceptionally(error);
    }

    public interface TaskCallback {
        void onFailure(Exception e);
    }
}
