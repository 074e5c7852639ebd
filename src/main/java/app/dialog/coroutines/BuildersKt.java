/*
 * Entry points for starting and running suspendable blocks. async and launch create tasks in a
 * context derived from a scope, runBlocking drives a block to completion on the calling thread,
 * and withContext runs a block in a changed context from inside a running one. Each builds an
 * ExecutionContext, wraps the block in a task type that matches how it must finish, and starts it.
 * runBlocking and withContext then turn the task's final state into a return value, or into a
 * rethrown failure through States.unbox and sneakyThrow.
 */
package app.dialog.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import checks.Equality;
import continuation.ContextElement;
import continuation.EmptyExecutionContext;
import continuation.ExecutionContext;
import continuation.Interceptor;
import continuation.Resumable;
import core.VoidValue;
import dispatch.Dispatcher;
import functions.BinaryFunction;
import scopes.ScopeTask;
import scopes.SimpleScope;
import scopes.ThreadContexts;
import suspension.SuspendState;

public final class BuildersKt {
    /**
     * Starts the task at once (mode 1) in a context built from the scope with no extra elements,
     * and returns the running task.
     */
    public static DeferredTask async(SimpleScope scope, BinaryFunction block) {
        ExecutionContext context = Contexts.newContext(scope, EmptyExecutionContext.INSTANCE);
        DeferredTask task = new DeferredTask(context, true);
        task.start(1, task, block);
        return task;
    }

    public static final <T> T runBlocking(ExecutionContext context, BinaryFunction<? super JobScope, ? super Resumable<? super T>, ? extends Object> block) throws InterruptedException {
        TaskLoop loop;
        ExecutionContext newContext;
        Thread currentThread = Thread.currentThread();
        Interceptor.Key key = Interceptor.Key.INSTANCE;
        Interceptor interceptor = context.get(key);
        // With no interceptor in the given context, an event loop from LoopHolder is added so the
        // loop this thread drives below can run the block's work. The default dispatcher is added
        // only if the merged context still has no interceptor.
        if (interceptor == null) {
            loop = LoopHolder.obtain();
            ExecutionContext withLoop = context.plus(loop);
            newContext = Contexts.merge(EmptyExecutionContext.INSTANCE, withLoop, true);
            Dispatcher dispatcher = DispatcherRegistry.DEFAULT;
            if (newContext != dispatcher && newContext.get(key) == null) {
                newContext = newContext.plus(dispatcher);
            }
        } else {
            if (interceptor instanceof TaskLoop) {
                TaskLoop contextLoop = (TaskLoop) interceptor;
            }
            // When the caller supplied its own interceptor, that one is kept, and only this
            // thread's local loop, which may be null, is used for waiting.
            loop = LoopHolder.LOCAL.get();
            newContext = Contexts.merge(EmptyExecutionContext.INSTANCE, context, true);
            Dispatcher dispatcher = DispatcherRegistry.DEFAULT;
            if (newContext != dispatcher && newContext.get(key) == null) {
                newContext = newContext.plus(dispatcher);
            }
        }
        BlockingTask task = new BlockingTask(newContext, currentThread, loop);
        task.start(1, task, block);
        TaskLoop taskLoop = task.loop;
        if (taskLoop != null) {
            int flags = TaskLoop.FLAGS;
            // acquire here and the matching release in finally bracket the time this thread uses
            // the loop, even when an interrupt or a failure ends the wait early.
            taskLoop.acquire(false);
        }
        // 작업이 끝날 때까지 이벤트를 처리하며 현재 스레드를 대기
        try {
            while (true) {
                // An interrupt cancels the task with the same exception that is then thrown, so
                // the block and the caller see one cause.
                if (Thread.interrupted()) {
                    InterruptedException interruptedException = new InterruptedException();
                    task.cancelWith(interruptedException);
                    throw interruptedException;
                }
                TaskLoop currentLoop = task.loop;
                // processNext runs pending work and returns how long to park before checking
                // again. Without a loop, the thread parks with no timeout until it is unparked or
                // interrupted; passing the task as the blocker shows it in thread dumps.
                long parkNanos = currentLoop != null ? currentLoop.processNext() : Long.MAX_VALUE;
                if (task.isDone()) {
                    break;
                }
                LockSupport.parkNanos(task, parkNanos);
            }
        } finally {
            TaskLoop currentLoop = task.loop;
            if (currentLoop != null) {
                int flags = TaskLoop.FLAGS;
                currentLoop.release(false);
            }
        }
        // A FailedResult state means the block failed, and its cause is rethrown as is, even if it
        // is a checked exception; any other state is the block's result.
        Object state = States.unbox(task.getState());
        FailedResult failed = state instanceof FailedResult ? (FailedResult) state : null;
        if (failed != null) {
            throw sneakyThrow(failed.cause);
        }
        return (T) state;
    }

    public static final StandaloneTask launch(JobScope scope, ContextElement element, BinaryFunction block, int mask) {
        ExecutionContext context = element;
        // Bit 1 of mask drops the given element and uses an empty context; bit 2 picks start mode
        // 1 instead of 0.
        if ((mask & 1) != 0) {
            context = EmptyExecutionContext.INSTANCE;
        }
        int start = (mask & 2) != 0 ? 1 : 0;
        ExecutionContext newContext = Contexts.newContext(scope, context);
        StandaloneTask task;
        if (start == 2) {
            task = new LazyTask(newContext, block);
        } else {
            task = new StandaloneTask(newContext, true);
        }
        task.start(start, task, block);
        return task;
    }

    public static final Object withContext(BinaryFunction block, ExecutionContext context, Resumable resumable) {
        ExecutionContext newContext;
        ExecutionContext oldContext = resumable.getContext();
        // Folding ElementCheck over the new context decides whether it must be merged element by
        // element or can simply be appended with plus.
        if (((Boolean) context.fold(Boolean.FALSE, ElementCheck.INSTANCE)).booleanValue()) {
            newContext = Contexts.merge(oldContext, context, false);
        } else {
            newContext = oldContext.plus(context);
        }
        TaskHandle handle = newContext.get(TaskHandle.Key.INSTANCE);
        // Fails fast with the handle's cancellation exception when the combined context holds a
        // task handle that is no longer active.
        if (handle != null && !handle.isActive()) {
            throw handle.cancellationException();
        }
        // Nothing changed, so the block runs right here under a ScopeTask, with no dispatch.
        if (newContext == oldContext) {
            ScopeTask scopeTask = new ScopeTask(resumable, newContext);
            return Undispatched.startAndReturn(scopeTask, scopeTask, block);
        }
        Interceptor.Key key = Interceptor.Key.INSTANCE;
        if (Equality.areEqual(newContext.get(key), oldContext.get(key))) {
            // 같은 인터셉터: 스레드 컨텍스트만 바꿔 바로 실행
            InlineTask inlineTask = new InlineTask(resumable, newContext);
            ExecutionContext taskContext = inlineTask.taskContext;
            // The thread's context is switched for the block and restored in finally, so the
            // caller's thread state comes back even if the block throws.
            Object saved = ThreadContexts.update(taskContext, null);
            try {
                return Undispatched.startAndReturn(inlineTask, inlineTask, block);
            } finally {
                ThreadContexts.restore(taskContext, saved);
            }
        }
        // A different interceptor means the block must be dispatched. If starting it throws, the
        // task is first resumed with that failure and the exception is then rethrown.
        SwitchingTask switchingTask = new SwitchingTask(resumable, newContext);
        try {
            com.google.common.collect.u2bbu2bcu2beu2bf_2.ʻʼ(com.google.common.collect.u2bcu2bf_2.ʽ(com.google.common.collect.u2bcu2bf_2.ʻ(block, switchingTask, switchingTask)), VoidValue.INSTANCE, null);
        } catch (Throwable th) {
            switchingTask.resumeWith(com.google.common.collect.u2beu2c8_2.ʻ(th));
            throw th;
        }
        // 0: 미결정, 1: 일시 중단, 2: 이미 재개됨
        AtomicIntegerFieldUpdater updater = SwitchingTask.SUSPEND_STATE;
        while (true) {
            int decision = updater.get(switchingTask);
            if (decision == 0) {
                // If compareAndSet fails because the state changed in the meantime, the loop reads
                // it again rather than suspending.
                if (SwitchingTask.SUSPEND_STATE.compareAndSet(switchingTask, 0, 1)) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }
            } else if (decision == 2) {
                Object result = States.unbox(switchingTask.getState());
                if (result instanceof FailedResult) {
                    throw sneakyThrow(((FailedResult) result).cause);
                }
                return result;
            } else {
                // A state of 1 means the task was already marked suspended, so a second suspension
                // is refused.
                throw new IllegalStateException("Already suspended".toString());
            }
        }
    }

    /**
     * The cast to T is erased, so this throws any Throwable, checked or not, without declaring it.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...), so the
     * compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
