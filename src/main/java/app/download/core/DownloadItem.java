/*
 * Models one top-level download job as a JSON model keyed by the SHA-256 hex of its URL. It
 * bundles the playlist info, the per-segment tasks, the state code, progress counts, error text
 * and retry count. The URL constructor fills key, url and path, then points the embedded playlist
 * at the same URL and stores its index file under the item's path. createWrapper tells the JSON
 * layer to build DefaultDownloadTask entries for the segments list. Listener and state-label types
 * sit alongside.
 */
package app.download.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;

import app.common.AppInfo;
import json.JsonModel;
import json.JsonValue;

/**
 * 任务下载管理
 */
public final class DownloadItem extends JsonModel {

	public JsonValue<String> key;// 一级任务ID，与M3u8Playlist一致。
	public JsonValue<String> url;// 一级任务链接
	public JsonValue<Integer> state;// 状态
	public JsonValue<Integer> currentCount, totalCount;
	public JsonValue<String> error;// 错误消息
	public JsonValue<String> path;// 路径
	public JsonValue<Integer> retryCount;// 重试次数
	public M3u8Playlist info;// M3U8 信息
	public ArrayList<DownloadTask> segments;// 任务列表

	/**
	 * Uses fields that exist only because initFields already ran during super(); for example, path
	 * /d/abc gives the playlist path /d/abc/index.m3u8.
	 */
	public DownloadItem(String url, String path) {
		super();
		this.url.setValue(url);
		String k = AppInfo.sha256Hex(url);
		this.key.setValue(k);
		this.path.setValue(path);

		k = AppInfo.sha256Hex(url);
		this.key.setValue(k);

		this.info.setUrl(url);

		path += "/index.m3u8";
		this.info.path.setValue(path);
	}

	public DownloadItem() {
		super();
	}

	/**
	 * Compares by identity: only the segments list object itself gets DefaultDownloadTask
	 * wrappers, and any other source yields null.
	 */
	@Override
	public final JsonValue createWrapper(Object sourceData) {
		if (sourceData == segments) {
			return new DefaultDownloadTask();
		}
		return null;
	}

	public final String getKey() {
		return key.value;
	}

	@Override
	public final void initFields() {
		putField(key = new JsonValue<>(""), "key");
		putField(url = new JsonValue<>(""), "url");
		putField(path = new JsonValue<>(""), "path");
		putField(info = new M3u8Playlist(), "info");
		putField(segments = new ArrayList<DownloadTask>(), "segments");
		putField(state = new JsonValue<>(0), "state");
		// The JSON keys total_count, current_count and retry differ from the Java field names, so
		// stored data must use these keys.
		putField(totalCount = new JsonValue<>(0), "total_count");
		putField(currentCount = new JsonValue<>(0), "current_count");
		putField(error = new JsonValue<>(""), "error");
		putField(retryCount = new JsonValue<>(0), "retry");
	}

	public interface DownloadListener {
        void onProgress(int index, int total, DownloadItem item);

        void onItemChanged(DownloadItem item);
    }

	/*-----------------------------------
	 * 常量
	 *-----------------------------------*/
	@Retention(RetentionPolicy.CLASS)
	public @interface ItemState {
		/**
		 * Maps state codes 0 to 9 to short labels; ItemStatus below holds the same table.
		 */
		HashMap<Integer, String> labels = new HashMap<Integer, String>() {
			{
				put(0, "def");
				put(1, "wait");
				put(2, "begin");
				put(3, "connect");
				put(4, "parse");
				put(5, "load");
				put(6, "pause");
				put(7, "done");
				put(8, "fail");
				put(9, "retry");
			}
		};
	}

	@Retention(RetentionPolicy.CLASS)
	public @interface ItemStatus {
		HashMap<Integer, String> labels = new HashMap<Integer, String>() {
			{
				put(0, "def");
				put(1, "wait");
				put(2, "begin");
				put(3, "connect");
				put(4, "parse");
				put(5, "load");
				put(6, "pause");
				put(7, "done");
				put(8, "fail");
				put(9, "retry");
			}
		};
	}

}
