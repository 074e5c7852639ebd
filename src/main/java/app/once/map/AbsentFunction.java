package app.once.map;

import java.util.function.Function;

/**
 * A name not seen before counts as not yet reported.
 */
public final class AbsentFunction implements Function<String, Boolean> {
    @Override
    public Boolean apply(String name) {
        return Boolean.FALSE;
    }
}
