/*
 * Captures a generic type at runtime, either from the type argument of a subclass or from a Type
 * passed in. The type is canonicalized with Gson's internal helpers, then the raw class and the
 * hash are computed once and cached. equals compares the canonical types, and toString renders
 * them.
 */
package app.reflect.type;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
    public final int hash;
    public final Class<? super T> rawType;
    public final Type type;

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeToken ? $Gson$Types.equals(this.type, ((TypeToken) obj).type) : false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }

    public TypeToken() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        // A subclass that gives no type argument has a plain Class as its generic superclass, so
        // there is nothing to capture and construction fails.
        if (genericSuperclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        // Only the first type argument is used. For new TypeToken<List<String>>(){}, type is
        // List<String> and rawType is List.
        this.type = $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    public TypeToken(Type type) {
        // Calling getClass() on type throws NullPointerException at once when type is null.
        type.getClass();
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }
}
