/*
 * Wraps a shared org.json JSONArray with synchronized reads, appends and front removals. put turns
 * wrapper values back into plain JSONObject or JSONArray before storing them. opt does the
 * reverse: it rewraps nested containers and turns JSON null into Java null. contains, the typed
 * getters and equals all read through opt, so they see wrappers and nulls rather than raw org.json
 * values. put appends at the end and remove drops index 0, so together they use the array as a
 * first-in, first-out list.
 */
package json.wrapper;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util4.ValueConverter;

/**
 * Wrapper of a JSON array, the array counterpart of JsonObjectWrapper: safe reads by index and
 * puts that store org.json values, not wrappers.
 */
@AnyThread
public final class JsonArrayWrapper implements JsonArrayApi {
    /**
     * Shared, not copied, like JsonObjectWrapper.json.
     */
    @NonNull
    public final JSONArray array;

    /**
     * The array is kept as given, so changes made through this wrapper and through any other
     * holder of the same JSONArray are seen by both.
     */
    public JsonArrayWrapper(@NonNull JSONArray array) {
        this.array = array;
    }

    @NonNull
    public static JsonArrayWrapper newEmpty() {
        return new JsonArrayWrapper(new JSONArray());
    }

    @NonNull
    public static JsonArrayWrapper newEmptyArray() {
        return newEmpty();
    }

    /**
     * Appends a value; wrappers are stored as the org.json value they hold.
     */
    public final synchronized boolean put(@NonNull Object val) {
        if (val instanceof JsonObjectApi) {
            val = ((JsonObjectApi) val).toJSONObject();
        } else if (val instanceof JsonArrayApi) {
            val = ((JsonArrayApi) val).toJSONArray();
        } else if (val instanceof DecoderInput) {
            // A DecoderInput is unwrapped one level only. A null inner value is stored as
            // JSONObject.NULL, which opt later reads back as null.
            Object inner = ((DecoderInput) val).wrapped;
            val = inner instanceof JsonObjectApi ? ((JsonObjectApi) inner).toJSONObject()
                    : inner instanceof JsonArrayApi ? ((JsonArrayApi) inner).toJSONArray()
                    : inner != null ? inner : JSONObject.NULL;
        }
        try {
            array.put(val);
            return true;
        } catch (Exception e) {
            // A NaN or infinite double is rejected by JSONArray.
            return false;
        }
    }

    @Override
    public final synchronized boolean addString(@NonNull String val) {
        return put(val);
    }

    @Nullable
    public final synchronized Object opt(int index) {
        // JSONArray.opt gives null for an index out of range, so opt(-1), opt(length()) and a
        // stored JSON null all come back as null.
        Object value = array.opt(index);
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        // Nested containers come back as new wrappers over the same nested objects, so writing
        // through them changes this array's content.
        if (value instanceof JSONObject) {
            return new JsonObjectWrapper((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new JsonArrayWrapper((JSONArray) value);
        }
        return value;
    }

    @Override
    public final synchronized boolean contains(@NonNull Object val) {
        // Each element goes through opt, so null elements never match and nested containers are
        // compared as wrappers.
        for (int i = 0; i < array.length(); i++) {
            Object item = opt(i);
            if (item != null && ValueConverter.equalValues(val, item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    @Nullable
    public final synchronized Double getDouble(int index) {
        // opt yields null for an out-of-range index or a JSON null, and null is also the default
        // handed to ValueConverter.
        return ValueConverter.toDouble(opt(index), null);
    }

    @Override
    @Nullable
    public final synchronized String getString(int index) {
        return ValueConverter.toText(opt(index), null);
    }

    @Override
    public final synchronized int length() {
        return array.length();
    }

    @Override
    @Nullable
    public final synchronized JsonObjectApi getObject(int n) {
        return ValueConverter.toJsonObject(opt(n));
    }

    /**
     * Drops the first (oldest) element; false when the array is empty.
     */
    @Override
    public final synchronized boolean remove() {
        // The check comes first so the result tells whether anything was removed. For example, on
        // [a, b] the call leaves [b] and returns true; on [] it returns false.
        if (array.length() == 0) {
            return false;
        }
        array.remove(0);
        return true;
    }

    @Override
    @NonNull
    public final synchronized JSONArray toJSONArray() {
        // This is the live array rather than a copy, so a caller that changes it changes this
        // wrapper too.
        return array;
    }

    /**
     * True when the array holds the given text as an element.
     */
    @Override
    public final synchronized boolean has(@NonNull String key) {
        return contains(key);
    }

    @Override
    @NonNull
    public final synchronized String toPrettyString() {
        try {
            // This indents two spaces per nesting level and falls back to the text "[]" if
            // serializing throws.
            return array.toString(2);
        } catch (Exception ignore) {
            return "[]";
        }
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // The check is on the exact class, so another JsonArrayApi implementation with the same
        // contents is never equal.
        if (other == null || other.getClass() != JsonArrayWrapper.class) {
            return false;
        }
        JsonArrayWrapper that = (JsonArrayWrapper) other;
        if (length() != that.length()) {
            return false;
        }
        for (int i = 0; i < length(); i++) {
            Object mine = opt(i);
            Object theirs = that.opt(i);
            // A null matches only a null. For example, [null] equals [null], but [null] and [0]
            // differ at index 0.
            if (mine == null || theirs == null) {
                if (mine != theirs) {
                    return false;
                }
            } else if (!ValueConverter.equalValues(mine, theirs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final synchronized int hashCode() {
        // The hash is derived from the compact text that toString produces.
        return toString().hashCode();
    }

    @Override
    @NonNull
    public final synchronized String toString() {
        return array.toString();
    }
}
