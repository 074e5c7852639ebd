/*
 * On run, puts start into a fresh result body and dispatches it through the base class's
 * broadcast.
 */
package app.tasks2;

import app.common.model.TaskResult;
import splayer.receiver.ReceiverRegistry;

public final class ServiceRequestTask extends BroadcastTask {
    public ServiceRequestTask(ReceiverRegistry registry) {
        super(registry);
    }

    @Override
    public final void run() {
        TaskResult taskResult = new TaskResult();
        taskResult.body.put("start");
        dispatch(taskResult);
    }
}
