/*
 * Sends a statistics event at most once for each non-empty name, for as long as the lazily created
 * shared holder lives. Each event is stamped with the milliseconds elapsed since that holder's
 * start time.
 */
package app.runtime;

import app.once.OnceHolder;
import app.once.map.AbsentFunction;
import app.once.map.OnceMap;


public abstract class OnceReporter{

    /**
     * 上报方法, 每个事件名称只上报一次
     * @param name   事件名称
     * @param reportEvent 上报数据模型
     */
    public static void reportOnce(String name, StatsReporter.ReportEvent reportEvent){
        // Double-checked lazy creation: the second read inside the class lock stops two racing
        // threads from each building a holder.
        OnceHolder holder = OnceHolder.instance;
        if (holder == null) {
            synchronized (OnceHolder.class) {
                holder = OnceHolder.instance;
                if (holder == null) {
                    holder = OnceHolder.instance = new OnceHolder();
                }
            }
        }
        OnceMap onceMap = holder.onceMap;
        // A null or empty name returns without reporting anything and without taking the lock.
        if (name != null && !name.isEmpty()) {
            onceMap.lock.writeLock().lock();
            // Only a name whose stored flag is not true goes on. It is then set to true under the
            // write lock, so a later call with the same name skips the report.
            if (!onceMap.reported.computeIfAbsent(name, new AbsentFunction())) {
                onceMap.reported.put(name, Boolean.TRUE);
                if (reportEvent == null) {
                    reportEvent = new StatsReporter.ReportEvent();
                }
                // 耗时: 从记录起点到首次上报
                reportEvent.setDataUsage(System.currentTimeMillis() - onceMap.startTime);
                StatsReporter.report("app", name, reportEvent);
            }
            onceMap.lock.writeLock().unlock();
        }
    }
}
