/*
 * Value type wrapping a required encoding name. Two instances are equal when their names are
 * equal, and hashCode and toString come from the name alone.
 */
package app.event.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {

    public final String name;

    public Encoding(@NonNull String name) {
        // The check runs at runtime because @NonNull is only an annotation and does not reject
        // null.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Encoding)) {
            return false;
        }

        Encoding other = (Encoding) object;
        return name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // Equal names give equal hashes, which keeps hashCode consistent with equals.
        return 1000003 ^ name.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Encoding{" +
                "name=\"" + name + "\"" +
                "}";
    }
}
