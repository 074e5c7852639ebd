/*
 * Wraps a Gson TypeAdapter so that JSON null maps to Java null in both directions, and every other
 * value goes to the delegate. Reading consumes the null token before returning null, so the reader
 * moves past it. Writing a null value emits JSON null without calling the delegate.
 */
package app.json.adapter;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class NullSafeAdapter<T> extends TypeAdapter<T> {
    public final TypeAdapter<T> delegate;

    public NullSafeAdapter(TypeAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }

    @Override
    public final T read(JsonReader reader) throws IOException {
        // a NULL token marks a JSON null
        if (reader.peek() != JsonToken.NULL) {
            return this.delegate.read(reader);
        }
        reader.skipValue();
        return null;
    }

    @Override
    public final void write(JsonWriter writer, T value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            this.delegate.write(writer, value);
        }
    }
}
