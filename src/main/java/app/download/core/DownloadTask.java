/*
 * Base JSON model for one download unit: URL, key, path, timestamps, a status code and error text.
 * Annotation types carry label maps that name the status codes. Subclasses extend initFields,
 * calling super first, to register their own fields after these. TaskListener lets observers react
 * to task updates and status changes, and both of its callbacks are optional.
 */
package app.download.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import json.JsonModel;
import json.JsonValue;

/**
 * 下载任务信息
 */
public abstract class DownloadTask extends JsonModel {

    public JsonValue<String> url;
    public JsonValue<String> key;
    public JsonValue<String> path;
    public JsonValue<Long> createTime, updateTime;
    public JsonValue<Integer> status;
    public JsonValue<String> error;// 错误消息

    /**
     * Runs after initFields has set both timestamps to 0L, so both then hold the same construction
     * time in epoch milliseconds.
     */
    public DownloadTask() {
        createTime.setValue(System.currentTimeMillis());
        updateTime.setValue(createTime.value);
    }

    /**
     * Unboxes status.value, so a null value would throw NullPointerException.
     */
    public @TaskState int getStatus() {
        return status.value;
    }

    public String getPath() {
        return path.value;
    }

    public String getUrl() {
        return url.value;
    }

    @Override
    public void initFields() {
        putField(key = new JsonValue<>(""), "key");
        putField(url = new JsonValue<>(""), "url");
        putField(path = new JsonValue<>(""), "path");
        // current_bytes and total_bytes are registered for JSON, but no field keeps a reference to
        // them.
        putField(new JsonValue<>(0L), "current_bytes");
        putField(new JsonValue<>(0L), "total_bytes");
        putField(createTime = new JsonValue<>(0L), "create_at");
        putField(updateTime = new JsonValue<>(0L), "update_at");
        putField(status = new JsonValue<>(0), "status");
        putField(error = new JsonValue<>(""), "error");
    }

    /**
     * Maps task codes 0 to 5 to labels; TaskStatus below repeats the same table.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface TaskState {
        HashMap<Integer, String> labels = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "doing");
                put(3, "done");
                put(4, "fail");
                put(5, "stop");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface TaskStatus {
        HashMap<Integer, String> labels = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                put(2, "doing");
                put(3, "done");
                put(4, "fail");
                put(5, "stop");
            }
        };
    }

    /**
     * Uses a shorter scale from 0 to 3, separate from the task codes 0 to 5.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ProgressState {
        HashMap<Integer, String> labels = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "doing");
                put(2, "done");
                put(3, "fail");
            }
        };
    }

    /**
     * Both callbacks default to doing nothing, so a listener overrides only what it needs.
     */
    public interface TaskListener {
        default void onTaskUpdated(DownloadTask task) {

        }

        default void onStatusChanged(@TaskState int progress) {

        }
    }
}
