package dependency;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A named dependency that its supplier makes on first use (the logger factory's handlers are held
 * this way, so a handler is only built when something is logged). The name is what a log of a
 * failing handler shows.
 */
public final class Lazy<T> {
    public final String name;
    public final kotlin.Lazy<T> delegate;

    public Lazy(String name, Function0<? extends T> supplier) {
        this.name = name;
        this.delegate = LazyKt.lazy(supplier);
    }

    @Override
    public String toString() {
        return name;
    }
}
