/*
 * Contract for a JSON array wrapper: indexed typed reads that return null when the value is absent
 * or does not convert, plus membership, removal, and conversion back to JSONArray.
 */
package json.wrapper;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;

@AnyThread public interface JsonArrayApi {
	boolean contains(@NonNull Object val);

	boolean addString(@NonNull String val);
	
	@Nullable
	Double getDouble(int index);

	@Nullable
	String getString(int index);

	int length();

	@Nullable
	JsonObjectApi getObject(int n);

	boolean remove();

	@NonNull
	JSONArray toJSONArray();

	boolean has(@NonNull String key);

	@NonNull
	String toPrettyString();
}
