package splayer.player.error;

import androidx.annotation.WorkerThread;

/**
 * 执行器
 */
@WorkerThread
public interface Runner {

    /**
     * 执行任务并返回结果
     * @param task 要执行的任务
     */
    <T> T runTask(Task2<T> task);

    /**
     * 有返回值的任务
     */
    interface Task2<T> {
        /**
         * Called on a worker thread, per the interface annotation.
         */
        T execute();
    }

}
