package app.notice;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Ignores its key and returns a new empty list.
 */
public final class ArrayListFunction implements Function {

    /**
     * Each call returns a fresh list, so no two keys share one. The key must be a String or the
     * cast fails.
     */
    @Override
    public final Object apply(Object key) {
        String name = (String) key;
        return new ArrayList();
    }
}
