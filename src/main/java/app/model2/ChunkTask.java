/*
 * Describes one byte range of a download as a JSON-backed model: the source url, a path, its index
 * within the whole file, the from/to offsets, a numeric state and an error message. initFields
 * creates each JsonValue and registers it under its JSON key, and the constructors then fill them
 * in. ChunkListener lets observers hear about chunk updates and state changes.
 */
package app.model2;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import json.JsonModel;
import json.JsonValue;

public final class ChunkTask extends JsonModel {

	@Retention(RetentionPolicy.CLASS)
	public @interface ChunkStepDef {
		/**
		 * Maps each state code from 0 to 5 to a readable label; ChunkStateDef below holds the same
		 * table.
		 */
		HashMap<Integer, String> NAMES = new HashMap<>() {{
			put(0, "def");
			put(1, "start");
			put(2, "doing");
			put(3, "done");
			put(4, "fail");
			put(5, "stop");
		}};
	}

	@Retention(RetentionPolicy.CLASS)
	public @interface ChunkStateDef {
		HashMap<Integer, String> NAMES = new HashMap<>() {{
			put(0, "def");
			put(1, "start");
			put(2, "doing");
			put(3, "done");
			put(4, "fail");
			put(5, "stop");
		}};
	}

	public JsonValue<String> url;
	public JsonValue<String> path;
	public JsonValue<Integer> index;
	public JsonValue<Long> from;
	public JsonValue<Long> to;
	public JsonValue<Integer> state;
	public JsonValue<String> error;


	@ChunkStateDef
	public final int getState(){
		return state.value;
	}
	@Override
	public final void initFields() {
		/// phuc vu viec tai cac phan tai chip
		putField(url = new JsonValue<>(""), "url");
		putField(path = new JsonValue<>(""), "path");
		// vi tri cung nam trong file lon
		putField(index = new JsonValue<>(-1), "index");
		putField(from = new JsonValue<>(-1L), "from");
		putField(to = new JsonValue<>(-1L), "to");
		// trang thai chi so, thong bao va dieu khien
		putField(state = new JsonValue<>(0), "state");
		putField(error = new JsonValue<>(""), "error");
	}

	public final void setState(@ChunkStateDef int state){
		this.state.setValue(state);
	}

	public interface ChunkListener {
		default void onChunkUpdate(ChunkTask chip) {}
		default void onStateChange(@ChunkStateDef int state) {}
	}

	public ChunkTask(){
		super();
	}

	/**
	 * Writes into the JsonValue fields that initFields creates, so those fields must exist once
	 * super() returns; state stays 0 and error stays empty.
	 */
	public ChunkTask(int index, long from, long to, @NonNull String url, String path){
		super();
		this.url.setValue(url);

		this.path.setValue(path);

		this.index.setValue(index);
		this.from.setValue(from);
		this.to.setValue(to);
	}
}
