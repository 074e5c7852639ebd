/*
 * Holds any JSON value in one wrapper. of() turns org.json objects and arrays into
 * JsonObjectWrapper and JsonArrayWrapper, and turns JSONObject.NULL into null. For values built
 * through of(), type(), json(), equals and hashCode therefore see only wrappers, strings,
 * booleans, numbers or null. type() classifies the value by its runtime class, json() coerces it
 * to an object, and equality goes through ValueConverter.
 */
package json.wrapper;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util4.ValueConverter;

/**
 * One JSON value of any kind, held as given (objects and arrays as their wrappers), with its kind
 * read by type().
 */
@AnyThread
public final class DecoderInput implements JsonValue {
    /**
     * These codes are returned by type(). Code 0 covers null and any class that is not matched
     * there.
     */
    public static final int TYPE_INVALID = 0;
    public static final int TYPE_STRING = 1;
    public static final int TYPE_BOOLEAN = 2;
    public static final int TYPE_INT = 3;
    public static final int TYPE_LONG = 4;
    public static final int TYPE_FLOAT = 5;
    public static final int TYPE_DOUBLE = 6;
    public static final int TYPE_NUMBER = 7;
    public static final int TYPE_ARRAY = 8;
    public static final int TYPE_OBJECT = 9;

    /** A JsonObjectApi, a JsonArrayApi, a String, a Boolean, a Number, or null. */
    @Nullable
    public final Object wrapped;

    public DecoderInput(@Nullable Object value) {
        this.wrapped = value;
    }

    /**
     * org.json objects and arrays are wrapped so the value always reads through the wrappers.
     */
    @NonNull
    public static DecoderInput of(@Nullable Object value) {
        // A value that is already a DecoderInput comes back as it is, so of() never nests one
        // DecoderInput inside another.
        if (value instanceof DecoderInput) {
            return (DecoderInput) value;
        }
        if (value instanceof JSONObject) {
            value = new JsonObjectWrapper((JSONObject) value);
        } else if (value instanceof JSONArray) {
            value = new JsonArrayWrapper((JSONArray) value);
        } else if (value == JSONObject.NULL) {
            // JSONObject.NULL becomes a real null, so type() reports it as TYPE_INVALID and
            // toString prints "null".
            value = null;
        }
        return new DecoderInput(value);
    }

    public final int type() {
        Object value = wrapped;
        // The specific boxed types are checked before Number. TYPE_NUMBER is left for other Number
        // classes, such as BigDecimal.
        if (value instanceof JsonObjectApi) {
            return TYPE_OBJECT;
        } else if (value instanceof JsonArrayApi) {
            return TYPE_ARRAY;
        } else if (value instanceof String) {
            return TYPE_STRING;
        } else if (value instanceof Boolean) {
            return TYPE_BOOLEAN;
        } else if (value instanceof Integer) {
            return TYPE_INT;
        } else if (value instanceof Long) {
            return TYPE_LONG;
        } else if (value instanceof Float) {
            return TYPE_FLOAT;
        } else if (value instanceof Double) {
            return TYPE_DOUBLE;
        } else if (value instanceof Number) {
            return TYPE_NUMBER;
        }
        return TYPE_INVALID;
    }

    /**
     * The held object, or a new empty one when the value is of another kind.
     */
    @NonNull
    public final JsonObjectApi json() {
        JsonObjectApi object = ValueConverter.toJsonObjectOrEmpty(wrapped, true);
        // A null result from ValueConverter falls back to a new empty object, so json() never
        // returns null.
        return object != null ? object : JsonObjectWrapper.newEmpty();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecoderInput)) {
            return false;
        }
        Object that = ((DecoderInput) other).wrapped;
        // Two nulls are equal. A null compared with any non-null value is unequal, and that pair
        // is never passed to ValueConverter.
        if (wrapped == null || that == null) {
            return wrapped == that;
        }
        return ValueConverter.equalValues(wrapped, that);
    }

    @Override
    public final int hashCode() {
        // The hash is derived from the text form, so a null value hashes as the string "null".
        return toString().hashCode();
    }

    @NonNull
    @Override
    public final String toString() {
        return wrapped == null ? "null" : wrapped.toString();
    }
}
