/*
 * Holds app-wide download settings as one lazily created JSON model; defaults are 3 concurrent
 * items, 10 fragment loaders, 3 retries and a fixed save directory.
 */
package app.download.core;

import json.JsonModel;
import json.JsonValue;

public final class DownloadConfig extends JsonModel {

    /**
     * Double-checked locking: the unlocked read returns an existing instance cheaply, and the
     * second check under the lock stops racing threads from each creating one.
     */
    public static DownloadConfig getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (DownloadConfig.class) {
            if (instance == null) {
                instance = new DownloadConfig();
            }
        }
        return instance;
    }

    /**
     * Volatile so a thread never sees a half-built instance.
     */
    public static volatile DownloadConfig instance;

    @Override
    public final void initFields() {
        putField(itemLoaderCount = new JsonValue<>(3), "itemLoaderCount");
        putField(fragLoaderCount = new JsonValue<>(10), "fragLoaderCount");
        putField(retryCount = new JsonValue<>(3), "retryCount");
        putField(saveDir = new JsonValue<>("/download/m3u8/"), "saveDir");
    }

    //同时下载的任务数
    public JsonValue<Integer> itemLoaderCount;

    //分片下载数
    public JsonValue<Integer> fragLoaderCount;

    //下载失败，重试次数
    public JsonValue<Integer> retryCount;

    //保存路径
    public JsonValue<String> saveDir;

}
