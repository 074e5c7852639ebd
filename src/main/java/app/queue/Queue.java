package app.queue;

/**
 * 队列
 */
public interface Queue<T> {
    /**
     * 添加元素 - 入队列
     *
     * @param data 数据
     */
    void add(T data);

    /**
     * 获取第一个元素 - 快照
     *
     * @return 元素
     */
    T peek();

    /**
     * 移除第一个元素 - 出队列
     */
    void remove();

    /**
     * 队列个数
     *
     * @return 队列个数
     */
    int size();
}
