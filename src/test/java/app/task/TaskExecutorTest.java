/*
 * Tests TaskExecutor's two paths. Tasks given to executeSerial or submit under one key run one
 * after another in call order on pool threads. post and schedule hand work to the main looper,
 * which in Robolectric runs only when the test idles it.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskExecutorTest {

    @Test
    public void tasksOfOneKeyRunInOrderOffTheMainThread() throws Exception {
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        List<Thread> threads = Collections.synchronizedList(new ArrayList<>());
        TaskExecutor executor = TaskExecutor.getInstance();
        Future<?> last = null;
        for (int i = 0; i < 40; i++) {
            final int n = i;
            // Earlier tasks sleep longer, so a pool without the serial queue would finish them late.
            Runnable task = () -> {
                // Task 0 sleeps 40 ms and task 39 only 1 ms, so any parallel running would put
                // later numbers ahead of earlier ones.
                sleep(40 - n);
                threads.add(Thread.currentThread());
                order.add(n);
            };
            if (i == 20) {
                // A task that throws does not stop the queue.
                executor.executeSerial(() -> {
                    throw new IllegalStateException("task failed");
                }, "test_serial");
            }
            if (i % 2 == 0) {
                executor.executeSerial(task, "test_serial");
            } else {
                // Odd tasks go through submit, mixing both entry points on one key; last ends as
                // task 39's Future.
                last = executor.submit(task, "test_serial");
            }
        }
        // Waiting on the final task is enough only because serial order means every earlier task
        // has finished by then.
        last.get(10, TimeUnit.SECONDS);
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            expected.add(i);
        }
        assertEquals(expected, order);
        assertFalse(threads.contains(Looper.getMainLooper().getThread()));
    }

    @Test
    public void postsRunOnTheMainLooperWhenItRuns() throws Exception {
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        // Posted from a pool thread, as background code does.
        TaskExecutor.submit(() -> TaskExecutor.post(() -> ranOn.set(Thread.currentThread()))).get(10, TimeUnit.SECONDS);
        AtomicReference<Thread> delayedOn = new AtomicReference<>();
        TaskExecutor.getInstance().schedule(500L, () -> delayedOn.set(Thread.currentThread()));

        assertEquals(null, ranOn.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), ranOn.get());
        // idle() runs only what is due now; the 500 ms task needs the clock moved first.
        assertEquals(null, delayedOn.get());

        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertEquals(Looper.getMainLooper().getThread(), delayedOn.get());
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException clears.
            Thread.currentThread().interrupt();
        }
    }
}
