/*
 * Records one download as a JSON-backed model: its url, a key derived from the url as SHA-256 hex,
 * the destination path, byte counts, timestamps, retry count, a numeric state and a list of
 * chunks. initFields creates each JsonValue and registers it under a snake_case JSON key, and the
 * url constructor then fills these and stamps the creation time. createWrapper returns a fresh
 * ChunkTask for the chips list, and TaskCallback reports progress and finish to listeners.
 */
package app.model2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;

import app.common.AppInfo;
import json.JsonModel;
import json.JsonValue;

public final class DownloadTask extends JsonModel {

    @Retention(RetentionPolicy.CLASS)
    public @interface TaskStepDef {
        /**
         * Maps state codes from 0 to 10 to labels; TaskStateDef below repeats the same table.
         */
        HashMap<Integer, String> NAMES = new HashMap<>() {{
            put(0, "def");
            put(1, "wait");
            put(2, "begin");
            put(3, "connect");
            put(4, "load");
            put(5, "pause");
            put(6, "done");
            put(7, "process");
            put(8, "complete");
            put(9, "fail");
            put(10, "retry");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface TaskStateDef {
        HashMap<Integer, String> NAMES = new HashMap<>() {{
            put(0, "def");
            put(1, "wait");
            put(2, "begin");
            put(3, "connect");
            put(4, "load");
            put(5, "pause");
            put(6, "done");
            put(7, "process");
            put(8, "complete");
            put(9, "fail");
            put(10, "retry");
        }};
    }

    public interface TaskCallback {
        void onProgress(int val, int bytesCurrent, DownloadTask task);
        void onFinish(DownloadTask task);
    }

    public JsonValue<String> key;
    public JsonValue<String> path;
    public JsonValue<String> url;
    public JsonValue<String> error;
    public JsonValue<Integer> state;
    public JsonValue<Boolean> bigFile;
    public JsonValue<Long> totalBytes;
    public JsonValue<Long> currentBytes;
    public JsonValue<Long> createAt;
    public JsonValue<Long> updateAt;
    public JsonValue<Integer> retryCount;
    public ArrayList chips;

    public DownloadTask(){
        super();
    }

    @Override
    public final JsonValue createWrapper(Object field) {
        if(field == chips)
            return new ChunkTask();
        return null;
    }

    public DownloadTask(String url, String path, boolean bigFile){
        super();
        this.url.setValue(url);
        // The key depends only on the url, so two tasks for the same url share one key.
        this.key.setValue(AppInfo.sha256Hex(url));
        this.path.setValue(path);
        this.bigFile.setValue(bigFile);
        this.key.setValue(AppInfo.sha256Hex(url));
        // tao thoi gian khoi tao cho noi dung
        this.createAt.setValue(System.currentTimeMillis());
        // updateAt copies createAt, so both hold one timestamp instead of two separate clock
        // reads.
        this.updateAt.setValue(this.createAt.value);
    }

    @Override
    public final void initFields() {
        putField(key = new JsonValue<>(""), "key");
        putField(state = new JsonValue<>(0), "state");
        putField(url = new JsonValue<>(""), "url");
        putField(path = new JsonValue<>(""), "path");
        // bigFile defaults to true when a task is built without arguments.
        putField(bigFile = new JsonValue<>(true), "big_file");
        putField(retryCount = new JsonValue<>(0), "retry");

        putField(totalBytes = new JsonValue<>(0L), "total_bytes");
        putField(currentBytes = new JsonValue<>(0L), "current_bytes");
        putField(error = new JsonValue<>(""), "error");
        putField(createAt = new JsonValue<>(0L), "create_at");
        putField(updateAt = new JsonValue<>(0L), "update_at");
        // chips is a plain raw ArrayList rather than a JsonValue; createWrapper recognises it by
        // reference.
        putField(chips = new ArrayList<>(), "chips");
    }

    public final String getKey(){
        return key.value;
    }

    public final String getUrl(){
        return url.value;
    }

    public final void setError(String message){
        this.error.setValue(message);
    }
}
