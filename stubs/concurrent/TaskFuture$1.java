// Stand-in for the callback that Firebase common's scheduled future (concurrent.TaskFuture) hands
// its task, under the name the program uses; this$0 is the future it completes.

package concurrent;

public class TaskFuture$1 implements TaskFuture.TaskCallback {
    public final TaskFuture this$0;

    public TaskFuture$1(TaskFuture future) {
        this.this$0 = future;
    }

    @Override
    public void onFailure(Exception e) {
        this$0.setException(e);
    }
}
