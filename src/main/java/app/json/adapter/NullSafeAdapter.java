package app.json.adapter;

import java.io.IOException;

import app.json.core.JsonAdapter;
import app.json.core.JsonReader;
import app.json.core.JsonWriter;

/**
 * Wraps another adapter so JSON null reads as Java null and a null value writes as JSON null; the
 * delegate never receives null.
 */
public final class NullSafeAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }

    @Override
    public final T read(JsonReader reader) throws IOException {
        // token 9 marks a JSON null
        if (reader.peek() != 9) {
            return this.delegate.read(reader);
        }
        // Consumes the null token so the reader moves past it before returning.
        reader.skipValue();
        return null;
    }

    @Override
    public final void write(JsonWriter writer, T value) throws IOException {
        if (value == null) {
            // A null value is written here and never handed to the delegate.
            writer.nullValue();
        } else {
            this.delegate.write(writer, value);
        }
    }
}
