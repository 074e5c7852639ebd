package app.model2;

import json.JsonModel;
import json.JsonValue;

public final class DownloadConfig extends JsonModel {
	// instance
	public static volatile DownloadConfig I;
	/**
	 * The second check inside the lock stops two threads that both passed the first check from
	 * each creating an instance.
	 */
	public static DownloadConfig getInstance() {
		/// kiem tra truong hop lan dau, tranh kho
		if (I != null) return I;
		/// danh dau la bat dau vung lock
		synchronized (DownloadConfig.class) {
			/// kiem tra xem da co instance hay chua, sau do khoi tao
			if (I == null) I = new DownloadConfig();
		}
		return I;
	}
	public JsonValue<Integer> chipSize;
	public JsonValue<Integer> chipThreadCount;
	public JsonValue<Integer> itemLoaderCount;
	public JsonValue<Integer> itemRetryCount;
	public JsonValue<String> dirDownloadChipTmp;
	@Override
	public final void initFields() {
		// 1024 * 1024 * 2 = 2,097,152 bytes per chunk.
		putField(chipSize = new JsonValue<>(1024 * 1024 * 2), "chipSize");
		putField(chipThreadCount = new JsonValue<>(6), "chipThreadCount");
		putField(itemLoaderCount = new JsonValue<>(20), "itemLoaderCount");
		putField(itemRetryCount = new JsonValue<>(3), "itemRetryCount");
		// This value has no field, so it is reachable only through the "dirDownload" key.
		putField(new JsonValue<>("/download"), "dirDownload");
		// The temp default is a literal, so changing dirDownload does not move it.
		putField(dirDownloadChipTmp = new JsonValue<>("/download" + "/tmp"), "dirDownloadChipTmp");
	}
}
