/*
 * Component factory whose create ignores the container and returns ExecutorsRegistrar.ʼ.get();
 * wrapIndex reads a list cyclically.
 */
package app.scheduling.config;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements ComponentFactory {
    /**
     * Index wraps by the list size: size 3 and i = 4 read element 1. An empty list throws
     * ArithmeticException.
     */
    public static Object wrapIndex(List list, int i) {
        return list.get(i % list.size());
    }

    @Override
    public Object create(ComponentContainer promoSlotDescriptor) {
        return ExecutorsRegistrar.ʼ.get();
    }
}
