package json.wrapper;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * API of thread-safe JSON object wrapper
 */
@AnyThread public interface JsonObjectApi {
	@Nullable
	String getString(@NonNull String key, @Nullable String defValue);

	@Nullable
	Double getDouble(@NonNull String key, @Nullable Double defVal);

	@Nullable
	Boolean getBoolean(@NonNull String key, @Nullable Boolean defVal);

	@Nullable
	Integer getInteger(@NonNull String name, @Nullable Integer defVal);

	@Nullable
	Long getLong(@NonNull String key, @Nullable Long defVal);

	@Nullable
	JsonArrayApi getArray(@NonNull String key);

	@Nullable
	JsonObjectApi getObject(@NonNull String key, boolean emptyIfInvalid);

	int length();

	boolean remove(@NonNull String key);
	/**
	 * Compares two wrappers.
	 * @param newerSource wrapper that can provide new values.
	 * @return difference between this wrapper and provided other
	 */
	@NonNull
	JsonObjectWrapper diff(@NonNull JsonObjectApi newerSource);
	/**
	 * New copy of existing object.
	 */
	@NonNull
	JsonObjectWrapper copy();
	/**
	 * Merges another object to this one.
	 * @param newerSource has priority over internal values
	 */
	void merge(@NonNull JsonObjectApi newerSource);

	/**
	 * In JsonObjectWrapper, val must be a DecoderInput or the call throws.
	 */
	boolean putWrapped(@NonNull String name, @NonNull JsonValue val);

	/**
	 * Raw list; JsonObjectWrapper fills it with String keys as a snapshot.
	 */
	ArrayList keys();
	/**
	 * Gives a converter wrapping this object.
	 */
	@NonNull
	DecoderInput asConverter();

	/**
	 * JsonObjectWrapper returns its live internal object, and diff, merge and putValue read or
	 * store that same instance instead of a copy.
	 */
	@NonNull
	JSONObject toJSONObject();
	/**
	 * Serializes instance as JSON string
	 * @return internal value as JSON string
	 */
	@Override
	@NonNull
	String toString();
	/**
	 * Verbose object serialization, that contains special characters to improve readability.
	 * @return formatted JSON string if success.
	 */
	@NonNull String toPrettyString();
	/**
	 * Checks if internal object has key or not
	 * @return true if value is present with given key, and false in other case.
	 */
	boolean has(@NonNull String key);
	/**
	 * Gives existing or creates new one, if requested.
	 */
	@Nullable
	DecoderInput getArrayOrNew(@NonNull String key, boolean needOrCreate);
}
