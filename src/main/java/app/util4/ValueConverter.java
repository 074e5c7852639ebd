/*
 * Lenient conversions between loosely typed values such as Bundles, maps, strings, numbers,
 * org.json types and the json.wrapper types. Most failures end in null or a caller-supplied
 * default rather than an exception. toJsonObject and toJsonArray do the parsing and wrapping, and
 * the OrEmpty variants build on them. toMap turns a Bundle into nested maps so toJsonObject can
 * build JSON from it.
 */
package app.util4;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import json.wrapper.JsonArrayApi;
import json.wrapper.JsonArrayWrapper;
import json.wrapper.JsonObjectApi;
import json.wrapper.JsonObjectWrapper;
import json.wrapper.JsonValue;

@AnyThread
public final class ValueConverter
{
    @NonNull
    public static HashMap<String, Object> toMap(@NonNull Bundle b)
    {
        // Nested Bundles are converted recursively into nested HashMaps; every other value, arrays
        // and lists included, is stored as it is.
        final HashMap<String, Object> obj = new HashMap<>();
        for (final String key : b.keySet())
        {
            final Object value = b.get(key);
            if (value instanceof Bundle) {
                obj.put(key, toMap((Bundle) value));
            }
            else {
                obj.put(key, value);
            }
        }

        return obj;
    }

    public static boolean equalValues(@Nullable Object obj1, @Nullable Object obj2)
    {
        // Same-instance values return early. Two nulls fall through every instanceof test and end
        // up false.
        if (obj1 != null && obj1 == obj2) {
            return true;
        }

        // Same-type checks come before the Number fallback: Integer 1 vs Integer 1 is an exact
        // match, while Integer 1 vs Long 1 reaches the tolerant Number branch and is also true.
        if (obj1 instanceof String && obj2 instanceof String) {
            return obj1.equals(obj2);
        }

        if (obj1 instanceof Boolean && obj2 instanceof Boolean) {
            return obj1.equals(obj2);
        }

        if (obj1 instanceof Integer && obj2 instanceof Integer) {
            return obj1.equals(obj2);
        }

        if (obj1 instanceof Long && obj2 instanceof Long) {
            return obj1.equals(obj2);
        }

        // Compare floats within a tolerance
        if (obj1 instanceof Float && obj2 instanceof Float) {
            // The Float difference is computed in float; 0.1f vs 0.10005f differ by about 5e-5,
            // which is under 1e-4, so they count as equal.
            return Math.abs(((Float) obj1) - ((Float) obj2)) < 0.0001;
        }

        // Compare doubles within a tolerance
        if (obj1 instanceof Double && obj2 instanceof Double) {
            // The tighter tolerance makes 1.0 vs 1.0000005 equal (difference 5e-7), but not 1.0 vs
            // 1.00001 (difference 1e-5).
            return Math.abs(((Double) obj1) - ((Double) obj2)) < 0.000001;
        }

        // The JSON wrapper types compare through their own equals.
        if (obj1 instanceof JsonObjectApi && obj2 instanceof JsonObjectApi) {
            return obj1.equals(obj2);
        }

        if (obj1 instanceof JsonArrayApi && obj2 instanceof JsonArrayApi) {
            return obj1.equals(obj2);
        }

        if (obj1 instanceof JsonValue && obj2 instanceof JsonValue) {
            return obj1.equals(obj2);
        }

        // Mixed numeric types, including Float vs Double, are compared as doubles with a 1e-4
        // tolerance: Integer 2 vs Double 2.00005 is true.
        if (obj1 instanceof Number && obj2 instanceof Number) {
            return Math.abs(((Number) obj1).doubleValue() - ((Number) obj2).doubleValue()) < 0.0001;
        }

        return false;
    }

    @Nullable
    public static Double toDouble(@Nullable Object obj, Double defValue)
    {
        Double v = null;

        // Any Number is widened through doubleValue and strings go through Double.parseDouble, so
        // "1e3" gives 1000.0. Booleans, unparseable strings and null return defValue.
        if (obj instanceof Double) {
            v = (Double) obj;
        }
        else if (obj instanceof Number) {
            v = ((Number)obj).doubleValue();
        }
        else if (obj instanceof String) {
            try {
                v = Double.parseDouble((String)obj);
            }
            catch (Throwable ignored) { }
        }

        return v != null ? v : defValue;
    }

    @Nullable
    public static Uri toUri(@Nullable String obj, @Nullable Uri defValue)
    {
        Uri v = null;

        // For a String parameter this test only rules out null, which returns defValue.
        if (obj instanceof String) {
            try {
                v = Uri.parse(obj);
            }
            catch (Exception ignored) { }
        }

        return v != null ? v : defValue;
    }

    @Nullable
    public static JsonObjectApi toJsonObject(@Nullable Object obj)
    {
        // Existing JsonObjectApi values come back as the same instance. A raw JSONObject is
        // wrapped.
        if (obj == null) {
            return null;
        }
        else if (obj instanceof JsonObjectApi) {
            return (JsonObjectApi) obj;
        }
        else if (obj instanceof JSONObject) {
            return new JsonObjectWrapper((JSONObject) obj);
        }

        try
        {
            // Malformed JSON text throws inside the try and yields null; a Bundle is flattened by
            // toMap first. Any other type, such as a number, also yields null.
            if (obj instanceof String) {
                return new JsonObjectWrapper(new JSONObject((String)obj));
            }
            else if (obj instanceof Map) {
                return new JsonObjectWrapper(new JSONObject((Map) obj));
            }
            else if (obj instanceof Bundle) {
                return new JsonObjectWrapper(new JSONObject(toMap((Bundle) obj)));
            }
        }
        catch (Throwable error) {
        }

        return null;
    }

    @NonNull
    public static String[] toStringArray(@NonNull JsonArrayApi arr)
    {
        final ArrayList<String> res = new ArrayList<>();

        for (int i0 = 0; i0 < arr.length(); i0++)
        {
            // Null values are dropped, so the result can be shorter than arr.length().
            final String value = arr.getString(i0);
            if (value != null) {
                res.add(value);
            }
        }

        return res.toArray(new String[0]);
    }

    @Nullable
    public static Long toLong(@Nullable Object obj, Long defValue)
    {
        Long v = null;

        // longValue truncates toward zero, so 2.9 gives 2. A string must be a plain integer: "2.9"
        // and " 5" fail to parse and return defValue.
        if (obj instanceof Number) {
            v = ((Number)obj).longValue();
        }
        else if (obj instanceof String) {
            try { v = Long.parseLong((String)obj); }
            catch (Throwable ex) { }
        }

        return v != null ? v : defValue;
    }

    @Nullable
    public static JsonArrayApi toJsonArrayOrEmpty(@Nullable Object obj)
    {
        final JsonArrayApi res = toJsonArray(obj);
        // A fresh empty array replaces null, so callers can iterate the result without a null
        // check.
        return res != null ? res : JsonArrayWrapper.newEmpty();
    }

    @NonNull
    public static <T> ArrayList<T> copyList(@NonNull List<T> src)
    {
        // Locks the list's own monitor while copying, which matches lists that guard their changes
        // by locking themselves, as Collections.synchronizedList does.
        synchronized (src) {
            return new ArrayList<>(src);
        }
    }


    @Nullable
    public static String firstNonNull(
            @Nullable String obj1,
            @Nullable String obj2,
            @Nullable String... objN
    )
    {
        if (obj1 != null) {
            return obj1;
        }

        if (obj2 != null) {
            return obj2;
        }

        // Candidates are tried as obj1, then obj2, then the varargs from left to right; if all are
        // null the result is null.
        for (String value : objN) {
            if (value != null) {
                return value;
            }
        }

        return null;
    }

    @Nullable
    public static Boolean toBoolean(@Nullable Object obj, @Nullable Boolean defValue)
    {
        Boolean v = null;

        if (obj instanceof Boolean) {
            v = (Boolean) obj;
        }
        else if (obj instanceof String)
        {
            // The strings "true", "TRUE" and "1" map to true, and "false" and "0" map to false,
            // ignoring case; "yes" and other text fall back to defValue.
            if (Boolean.toString(true).equalsIgnoreCase((String) obj) ||
                    Integer.toString(1).equalsIgnoreCase((String)obj)) {
                v = true;
            }
            else if (Boolean.toString(false).equalsIgnoreCase((String) obj) ||
                    Integer.toString(0).equalsIgnoreCase((String)obj)) {
                v = false;
            }
        }
        else if (obj instanceof Number) {
            // intValue truncates first, so 1.7 gives true, 0.5 gives false and 2 falls back to
            // defValue.
            if (1 == ((Number)obj).intValue()) {
                v = true;
            }
            else if (((Number)obj).intValue() == 0) {
                v = false;
            }
        }

        return v != null ? v : defValue;
    }

    @Nullable
    public static String toText(@Nullable Object obj,  @Nullable String defValue)
    {
        String v = null;

        // Only strings and JSON wrappers produce text; numbers and booleans return defValue, not
        // their string form.
        if (obj instanceof String) {
            v = (String) obj;
        }
        else if (obj instanceof JsonObjectApi || obj instanceof JsonArrayApi) {
            v = obj.toString();
        }

        return v != null ? v : defValue;
    }

    @Nullable
    public static JsonArrayApi toJsonArray(@Nullable Object obj)
    {
        if (obj == null) {
            return null;
        }
        else if (obj instanceof JsonArrayApi) {
            return (JsonArrayApi) obj;
        }
        else if (obj instanceof JSONArray) {
            return new JsonArrayWrapper((JSONArray) obj);
        }

        try
        {
            // A Collection is checked before a String, and any other array goes through
            // reflection, so primitive arrays work too: int[]{1, 2} has its elements boxed to
            // Integer and put in order. Parse errors and unsupported types give null.
            if (obj instanceof Collection) {
                return new JsonArrayWrapper(new JSONArray((Collection) obj));
            }
            else if (obj instanceof String) {
                return new JsonArrayWrapper(new JSONArray((String)obj));
            }
            else if (obj.getClass().isArray())
            {
                final JSONArray array = new JSONArray();
                final int length = Array.getLength(obj);
                for (int i = 0; i < length; ++i)
                {
                    final Object val = Array.get(obj, i);
                    array.put(val);
                }

                return new JsonArrayWrapper(array);
            }
        }
        catch (Throwable error) {
        }

        return null;
    }

    public static boolean isValidUri(@Nullable Uri uri) {
        // Both null and Uri.EMPTY are rejected.
        return uri != null && !Uri.EMPTY.equals(uri);
    }

    @Nullable
    public static JsonObjectApi toJsonObjectOrEmpty(@Nullable Object src, boolean clone)
    {
        final JsonObjectApi res = toJsonObject(src);
        // clone only decides whether a failed conversion becomes a new empty object; with clone
        // false, null comes back. A successful result is returned as it is.
        return res == null && clone ? JsonObjectWrapper.newEmpty() : res;
    }

    @Nullable
    public static Integer toInteger(@Nullable Object src)
    {
        Integer n = null;

        if (src instanceof Number) {
            // Unlike the other converters this one has no default. intValue narrows silently, so
            // 3000000000L gives -1294967296, and strings with decimals give null.
            n = ((Number)src).intValue();
        }
        else if (src instanceof String) {
            try { n = Integer.parseInt((String)src); }
            catch (Throwable ex) { }
        }

        return n;
    }

    @NonNull
    public static JsonArrayWrapper stringsToJsonArray(@NonNull final String[] src)
    {
        final JsonArrayWrapper arr = JsonArrayWrapper.newEmpty();
        for (final String value : src) {
            // Null entries are skipped, so later values shift down: {"a", null, "b"} becomes ["a",
            // "b"].
            if (value != null) {
                arr.put(value);
            }
        }

        return arr;
    }
}
