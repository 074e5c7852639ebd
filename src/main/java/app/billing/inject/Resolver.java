/*
 * Hands a factory its lookups by passing each of the three Injector calls on unchanged to the
 * binder, so a key resolves exactly as it would on the binder.
 */
package app.billing.inject;

import java.util.Set;

import app.observe.Observable;
import app.observe.Supplier2;

/**
 * What a binding's factory resolves its dependencies through: the binder it is registered in.
 */
public final class Resolver implements Injector {
    public final Component binding;
    public final Binder binder;

    public Resolver(Component binding, Binder binder) {
        this.binding = binding;
        this.binder = binder;
    }

    @Override
    public <T> Supplier2<T> getKeyProvider(FieldId<T> key) {
        return this.binder.getKeyProvider(key);
    }

    @Override
    public <T> Supplier2<Set<T>> getSetProvider(FieldId<T> key) {
        return this.binder.getSetProvider(key);
    }

    @Override
    public <T> Observable<T> getKeyLazy(FieldId<T> key) {
        // A key not bound yet still gives an observable that waits for it, since the binder wraps
        // the empty delegate.
        return this.binder.getKeyLazy(key);
    }
}
