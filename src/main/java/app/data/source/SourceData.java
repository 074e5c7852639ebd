package app.data.source;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashSet;

/**
 * The package source types a template may name: 1 a movie, 2 a series (the "type" the backend gives
 * a package).
 */
public @interface SourceData {
    @Retention(RetentionPolicy.CLASS)
    @interface SourceTypeWhitelist {
        HashSet<Integer> sourceTypes = new HashSet<>(Arrays.asList(1, 2));
    }
}
