/*
 * Builds and queues statistics events. The report method first checks the business type and event
 * name. It then reads session, player and ad-impression indices from the shared impression
 * tracker, picks a timestamp that differs from the previous report's, increments a global sequence
 * number and merges the caller's optional fields into a fresh event model. The result is
 * serialized to JSON and submitted to the task executor as a task that carries the report manager.
 * ReportEvent defines the event's JSON keys, and SessionIndexRecord packs the three indices into
 * the data_ext string.
 */
package app.runtime;

import app.download.session.SessionIndexStore;
import stats.ImpressionTracker;
import app.report3.EventReportTask;
import app.report3.ReportManager;
import app.task.TaskExecutor;
import json.JsonModel;
import json.JsonValue;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class StatsReporter{
    /**
     * Incremented once per accepted report inside the synchronized method and written as data_idx,
     * so events in one process run are numbered 1, 2, 3 and so on.
     */
    public static long sequence = 0L;
    public static final int DEFAULT = 0;
    /**
     * Timestamp of the last accepted report. Because it starts at class load, a first report in
     * that same millisecond waits until the clock moves on.
     */
    public static long lastTimestamp = System.currentTimeMillis();

    /**
     * @param dataType  业务类型
     * @param event     打点事件名称
     * @param reportEvent 上报数据模型, 可为null
     */
    public synchronized static void report(String dataType, String event, ReportEvent reportEvent){
        // A null or empty type or event returns before any counter changes, so a rejected call
        // uses up no sequence number.
        if (dataType==null || dataType.isEmpty() || event==null || event.isEmpty()) return;

        // Clamped to five digits: a session index of 123456 is sent as 99999.
        long sessionIndex    = Math.min(99999L, ImpressionTracker.getInstance().store.sessionIndex.value.longValue());
        ImpressionTracker tracker = ImpressionTracker.getInstance();
        tracker.lock.readLock().lock();
        SessionIndexStore store = tracker.store;
        // With no player the index is 0. The read lock keeps dirty and sessionCount consistent
        // with each other.
        long playerCount = store.dirty ? store.sessionCount.value.longValue() : 0L;
        tracker.lock.readLock().unlock();
        // Player and ad counts are capped at 999, so 1500 impressions are sent as 999.
        long playerIndex     = Math.min(999L,   playerCount);
        long adsImpressIndex = Math.min(999L,   ImpressionTracker.getInstance().getImpressionCount());
        JsonModel indexModel = new SessionIndexRecord(sessionIndex, playerIndex, adsImpressIndex);

        // 保证每次上报的时间戳互不相同
        long timestamp;
        // Spins until the millisecond clock differs from the previous report's value. Because the
        // static method is synchronized on the class, this check and the update after it cannot
        // interleave across threads.
        do { timestamp = System.currentTimeMillis(); }
        while (timestamp == lastTimestamp);
        lastTimestamp = timestamp;
        sequence++;

        // A fresh model leaves the caller's object unchanged. Its fields are copied in via JSON,
        // and event, index, extension and type then overwrite anything the caller set.
        ReportEvent reportEventResult = new ReportEvent();
        if (reportEvent != null)
            reportEventResult.populate(reportEvent.toJson(), null);
        reportEventResult.event.setValue(event);
        reportEventResult.dataIdx.setValue(sequence);
        reportEventResult.dataExt.setValue(indexModel.toJsonString());
        reportEventResult.dataType.setValue(dataType);

        String eventName = reportEventResult.event.value;
        if (eventName!=null && !eventName.isEmpty()) {
            ReportManager reportManager = ReportManager.getInstance();
            JSONObject json = reportEventResult.toJson();
            // The timestamp chosen above, not the time the task runs, is the one passed along with
            // the event JSON.
            TaskExecutor.getInstance().submit(new EventReportTask(reportManager, json, timestamp), ReportManager.class);
        }
    }

    /**
     * data_brief : (内容简介)
     * data_url : (请求url)
     * data_error : (错误信息)
     * data_usage : (耗时，单位毫秒)
     */

    public static class ReportEvent extends JsonModel{
        public JsonValue<String> event;
        public JsonValue<Long>   dataIdx;
        public JsonValue<String> dataBrief;
        public JsonValue<String> dataInfo;
        public JsonValue<String> dataUrl;
        public JsonValue<String> dataError;
        public JsonValue<Long>   dataUsage;
        public JsonValue<String> dataType;
        public JsonValue<String> dataExt;

        /**
         * Strings start empty and longs start at 0, so a field the caller never sets is left out
         * by isExcluded, except data_idx, which is always overwritten.
         */
        @Override
        public final void initFields(){
            putField(event = new JsonValue<String>(""), "event");
            putField(dataIdx = new JsonValue<Long>(0L), "data_idx");
            putField(dataBrief = new JsonValue<String>(""), "data_brief");
            putField(dataInfo = new JsonValue<String>(""), "data_info");
            putField(dataUrl = new JsonValue<String>(""), "data_url");
            putField(dataError = new JsonValue<String>(""), "data_error");
            putField(dataUsage = new JsonValue<Long>(0L), "data_usage");
            putField(dataType = new JsonValue<String>(""), "data_type");
            putField(dataExt = new JsonValue<String>(""), "data_ext");
        }

        @Override
        public final boolean isExcluded(String key){
            // data_usage is dropped when it is 0 or negative, so an unset duration never appears;
            // a positive value goes on to the empty-string test, which a Long never matches.
            if ("data_usage".equals(key))
                if (dataUsage.value<=0) return true;
            // The field is looked up in a copy of the value map. A key holding an empty string is
            // excluded, while numeric fields such as data_idx stay even at 0.
            JsonValue<?> jsonValue = (JsonValue<?>) new HashMap<>(values).get(key);
            return jsonValue.getValue() instanceof String && ((String) jsonValue.getValue()).isEmpty();
        }

        public void setDataBrief(String dataBrief){
            this.dataBrief.setValue(dataBrief);
        }
        public void setDataUrl(String dataUrl){
            this.dataUrl.setValue(dataUrl);
        }
        public void setDataError(String dataError){
            this.dataError.setValue(dataError);
        }
        public void setDataUsage(long dataUsage){
            this.dataUsage.setValue(dataUsage);
        }
    }

    /**
     * idx_session : Long (统计信息中的session索引, 5位以内)
     * idx_player : Long (统计信息中的player索引, 3位以内)
     * idx_ads_impress : Long (广告展示次数, 3位以内)
     */

    public static final class SessionIndexRecord extends JsonModel{
        public JsonValue<Long> sessionIdx;
        public JsonValue<Long> playerIdx;
        public JsonValue<Long> adsImpressIdx;

        public SessionIndexRecord(long session, long player, long adsImpress) {
            // Receives values that report has already clamped to at most 99999, 999 and 999.
            sessionIdx.setValue(session);
            playerIdx.setValue(player);
            adsImpressIdx.setValue(adsImpress);
        }

        @Override
        public final void initFields() {
            putField(sessionIdx = new JsonValue<>(0L), "idx_session");
            putField(playerIdx = new JsonValue<>(0L), "idx_player");
            putField(adsImpressIdx = new JsonValue<>(0L), "idx_ads_impress");
        }
    }
}
