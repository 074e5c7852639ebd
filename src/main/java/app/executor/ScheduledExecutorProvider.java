/*
 * Firebase component factory that ignores the container and returns whatever ExecutorsRegistrar.ʻ
 * yields from get().
 */
package app.executor;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorProvider implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer adEventSender) {
        return ExecutorsRegistrar.ʻ.get();
    }
}
