package app.data.source;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the int arguments of a package mark request: the package's type and the mark tag.
 */
public @interface SourceAnnotations {
    @Retention(RetentionPolicy.CLASS)
    @interface Type {
    }

    @interface Tag {
        @Retention(RetentionPolicy.CLASS)
        @interface Value {
        }
    }
}
