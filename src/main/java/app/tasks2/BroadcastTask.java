/*
 * Base for tasks whose run may send a TaskResult's payload as a filter_service_rsp broadcast
 * through the registry's context.
 */
package app.tasks2;

import android.content.Intent;

import app.common.model.TaskResult;
import splayer.receiver.ReceiverRegistry;


public abstract class BroadcastTask {
    /**
     * The registry may be null, in which case dispatch sends nothing.
     */
    public ReceiverRegistry registry;

    public BroadcastTask(ReceiverRegistry registry) {
        this.registry = registry;
    }

    public abstract void run();

    // Broadcasts the result payload to the service listeners while holding the registry's read lock.
    public final void dispatch(TaskResult taskResult) {
        ReceiverRegistry receiverRegistry = registry;
        // Nothing is broadcast when the registry is absent or the payload is null.
        if (receiverRegistry != null) {
            String payload = taskResult.payload();
            if (payload != null) {
                receiverRegistry.lock.readLock().lock();
                Intent intent = new Intent();
                intent.setAction("filter_service_rsp");
                // The payload travels as the data string extra.
                intent.putExtra("data", payload);
                receiverRegistry.context.sendBroadcast(intent);
                receiverRegistry.lock.readLock().unlock();
            }
        }
    }
}
