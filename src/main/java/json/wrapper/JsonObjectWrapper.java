/*
 * Wraps one org.json JSONObject and guards reads and writes with the wrapper's own monitor. Reads
 * go through optValue, which turns nested objects and arrays into wrappers, and then through
 * ValueConverter for typed results. Writes go through putValue, which unwraps wrappers back into
 * plain org.json values and turns exceptions into a false result. diff and merge walk the other
 * object's keys and reuse the same compare and put steps.
 */
package json.wrapper;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util4.ValueConverter;

/**
 * Wrapper of JSON object. Performs safe parsing, serialization and manipulations with JSON object and its values.
 */
@AnyThread
public final class JsonObjectWrapper implements JsonObjectApi {
	@NonNull
	public final JSONObject json;

	private static final Object EQUALS_TIE_LOCK = new Object();

	public JsonObjectWrapper(@NonNull JSONObject val) {
		json = val;
	}
	
	@Nullable
	public static JsonObjectWrapper parse(@NonNull String text, boolean emptyIfInvalid) {
		try {
			return new JsonObjectWrapper(new JSONObject(text));
		} catch (Exception ignore) {
			if (emptyIfInvalid) { return new JsonObjectWrapper(new JSONObject()); }
			return null;
		}
	}
	
	/**
	 * Creates new clean wrapper of empty JSON object.
	 */
	@NonNull
	public static JsonObjectWrapper newEmpty() {
		return new JsonObjectWrapper(new JSONObject());
	}
	
	@Override
	public final boolean equals(@Nullable Object other) {
		if (this == other) { return true; }
		if ((other == null) || (other.getClass() != JsonObjectWrapper.class)) { return false; }
		JsonObjectWrapper that = (JsonObjectWrapper) other;
		// Both locks are taken in one global order, so two threads comparing the same pair
		// cannot block each other.
		final int thisId = System.identityHashCode(this);
		final int thatId = System.identityHashCode(that);
		final Object first = (thisId < thatId) ? this : that;
		final Object second = (thisId < thatId) ? that : this;
		// When the identity hashes collide, first and second depend on which object is "this", so
		// two threads could take them in opposite orders. Taking the shared tie lock first makes
		// such pairs run one at a time.
		synchronized ((thisId == thatId) ? EQUALS_TIE_LOCK : first) {
			synchronized (first) {
				synchronized (second) {
					// Equal lengths plus a match for every key of this means no key can exist only
					// in that.
					if (this.length() != that.length()) { return false; }
					if (this.length() == 0) { return true; } // Both are empty
					Iterator<String> keys = this.json.keys();
					while (keys.hasNext()) {
						String key = keys.next();
						
						Object thisValue = this.optValue(key);
						if (thisValue == null) { return false; }
						if (!that.isEqualValue(thisValue, key)) { return false; }
					}
					// All values equals
					return true;
				}
			}
		}
	}

	@Override
	@Nullable
	public final synchronized String getString(@NonNull String key, @Nullable String defValue) {
		// A missing key gives optValue null, and the converter then decides whether defValue is
		// used.
		return ValueConverter.toText(optValue(key), defValue);
	}

	@Override
	public final synchronized int hashCode() {
		// Equal wrappers hold the same key set, so an order-independent sum of key hashes agrees
		// with equals.
		int hash = 0;
		final Iterator<String> keys = this.json.keys();
		while (keys.hasNext()) {
			hash += keys.next().hashCode();
		}
		return hash;
	}

	@Override
	public final synchronized int length() {
		return json.length();
	}

	@Override
	public final synchronized boolean remove(@NonNull String key) {
		// Reports true only when the key was present, because JSONObject.remove returns the old
		// value or null.
		Object old = json.remove(key);
		return (old != null);
	}

	@Override
	@NonNull
	public final synchronized JSONObject toJSONObject() {
		return this.json;
	}

	@Override
	@NonNull
	public final synchronized String toString() {
		String text = json.toString();
		return (text == null) ? "{}" : text;
	}
	
	/**
	 * Pretty serialization of JSON object. Adds special characters/symbols for readability.
	 */
	@Override
	@NonNull
	public final synchronized String toPrettyString() {
		try {
			// Indents each level by two spaces. An exception from serializing falls back to "{}",
			// so the result is never null.
			return json.toString(2);
		} catch (Exception ignore) {
			return "{}";
		}
	}

	@Override
	@Nullable
	public final synchronized JsonArrayApi getArray(@NonNull String key) {
		// optValue has already wrapped a nested JSONArray, so the converter receives a wrapper
		// rather than a raw array.
		return ValueConverter.toJsonArrayOrEmpty(optValue(key));
	}

	@Override
	@Nullable
	public final synchronized JsonObjectApi getObject(@NonNull String key, boolean emptyIfInvalid) {
		return ValueConverter.toJsonObjectOrEmpty(optValue(key), emptyIfInvalid);
	}
	
	@Override
	@NonNull
	public final synchronized JsonObjectWrapper diff(@NonNull JsonObjectApi newerSource) {
		// Walks only the newer object's keys, so keys that exist only here never appear in the
		// result. Example: this {a:1,b:2} and newer {a:1,b:3,c:4} give {b:3,c:4}.
		final JsonObjectWrapper newerVersion = new JsonObjectWrapper(newerSource.toJSONObject());
		final JsonObjectWrapper diff = new JsonObjectWrapper(new JSONObject());
		Iterator<String> keys = newerVersion.json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			
			Object newerValue = newerVersion.optValue(key);
			if (newerValue == null) { continue; }
			
			if (!this.isEqualValue(newerValue, key)) {
				diff.putValue(newerValue, key);
			}
		}
		return diff;
	}

	@SuppressWarnings("unused")
	public final synchronized boolean putInt(int val, @NonNull String key) {
		return putValue(val, key);
	}

	@SuppressWarnings("unused")
	public final synchronized boolean putDouble(double val, @NonNull String key) {
		return putValue(val, key);
	}

	/**
	 * When the newer value is a JsonValue, the local value is wrapped with DecoderInput.of first,
	 * so both sides have the same form before comparison.
	 */
	public final synchronized boolean isEqualValue(@NonNull Object fromNewer, @NonNull String key) {
		Object thisValue = this.optValue(key);
		if (fromNewer instanceof JsonValue) {
			thisValue = DecoderInput.of(thisValue);
		}
		return ValueConverter.equalValues(fromNewer, thisValue);
	}

	@Override
	@Nullable
	public final synchronized Long getLong(@NonNull String key, @Nullable Long defVal) {
		return ValueConverter.toLong(optValue(key), defVal);
	}

	@SuppressWarnings("unused")
	public final synchronized boolean putString(@NonNull String key, @NonNull String val) {
		return putValue(val, key);
	}

	@Override
	@Nullable
	public final synchronized Double getDouble(@NonNull String key, @Nullable Double defaultValue) {
		return ValueConverter.toDouble(optValue(key), defaultValue);
	}

	@Override
	@Nullable
	public final synchronized Boolean getBoolean(@NonNull String key, @Nullable Boolean defVal) {
		return ValueConverter.toBoolean(optValue(key), defVal);
	}

	
	@SuppressWarnings("unused")
	public final synchronized boolean putBoolean(@NonNull String key, boolean val) {
		return putValue(val, key);
	}

	@Override
	@Nullable
	public final synchronized Integer getInteger(@NonNull String key, @Nullable Integer defVal) {
		// The default applies whenever conversion yields null, whether the key is missing or the
		// value is not numeric.
		Integer result = ValueConverter.toInteger(optValue(key));
		return (result != null) ? result : defVal;
	}

	public final synchronized boolean putObject(@NonNull JsonObjectApi val, @NonNull String key) {
		return putValue(val, key);
	}

	@SuppressWarnings("unused")
	public final synchronized boolean putArray(@NonNull String key, @NonNull JsonArrayApi val) {
		return putValue(val, key);
	}

	@Override
	public final synchronized void merge(@NonNull JsonObjectApi source) {
		// Replaces whole values key by key, with no deep merge. For example, this {a:{x:1}} merged
		// with {a:{y:2}} becomes {a:{y:2}}. Keys found only here are kept. Nested JSONObjects end
		// up shared with the source, because unwrapping returns the same instance.
		final JsonObjectWrapper that = new JsonObjectWrapper(source.toJSONObject());
		Iterator<String> keys = that.json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			Object thatValue = that.optValue(key);
			if (thatValue == null) {
				continue;
			}
			putValue(thatValue, key);
		}
	}
	/**
	 * Sets JSON wrapper.
	 * This method accepts wrapper, others accepts unwrapped values!
	 * @param val wrapped value to put
	 */
	@Override
	@SuppressWarnings("unused")
	public final synchronized boolean putWrapped(@NonNull String key, @NonNull JsonValue val) {
		// Stores the DecoderInput's wrapped content, not the DecoderInput itself.
		return putValue(((DecoderInput) val).wrapped, key);
	}

	public final synchronized boolean putValue(@NonNull Object val, @NonNull String key) {
		boolean success = false;
		try {
			// Unwraps wrappers so the backing JSONObject holds only plain org.json types. Values
			// that JSONObject.put rejects, such as NaN, make the method return false instead of
			// throwing.
			if (val instanceof JsonObjectApi) { val = ((JsonObjectApi) val).toJSONObject();
			} else
			if (val instanceof JsonArrayApi) { val = ((JsonArrayApi) val).toJSONArray(); }
			
			this.json.put(key, val);
			success = true;
		} catch (Exception e) {
			success = false;
		}
		return success;
	}
	
	/**
	 * Creates safe copy of this wrapper using its internal object.
	 * This method guarantees instance independence. Updating each object does not affect the other.
	 * @return new instance of wrapper with same data as this wrapper
	 */
	@Override
	@NonNull
	public final synchronized JsonObjectWrapper copy() {
		// Going through text builds new nested objects, so later edits to either wrapper do not
		// reach the other. Passing true keeps the result non-null.
		return parse(json.toString(), true);
	}

	@Override
	@NonNull
	public final synchronized ArrayList keys() {
		// Returns a snapshot list, so later puts or removes do not change it.
		final ArrayList<String> result = new ArrayList<>();
		final Iterator<String> keys = this.json.keys();
		while (keys.hasNext()) {
			result.add(keys.next());
		}
		return result;
	}

	@Override
	@NonNull
	public final synchronized DecoderInput asConverter() {
		return new DecoderInput(this);
	}

	@Nullable
	public final Object optValue(@NonNull String key) {
		Object value = this.json.opt(key);
		if (value == null) { return null; }
		
		if (value instanceof JSONObject) { value = new JsonObjectWrapper((JSONObject) value); } else
		if (value instanceof JSONArray) { value = new JsonArrayWrapper((JSONArray) value); }
		
		return value;
	}

	public final synchronized boolean putLong(long val, @NonNull String key) {
		return putValue(val, key);
	}
	
	@Override
	public final synchronized boolean has(@NonNull String key) {
		return json.has(key);
	}

	@Override
	@Nullable
	public final synchronized DecoderInput getArrayOrNew(@NonNull String key, boolean needOrCreate) {
		final Object opt = optValue(key);
		// A missing key returns null only when needOrCreate is false. Otherwise null, or the
		// present value, is passed to DecoderInput.of.
		if (opt == null) { if (!needOrCreate) { return null; } }
		return DecoderInput.of(opt);
	}
}
