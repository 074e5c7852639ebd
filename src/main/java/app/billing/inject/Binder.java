package app.billing.inject;

import java.util.HashMap;
import java.util.Set;

import app.observe.Observable;
import app.observe.Supplier2;

/**
 * The injector the bindings are registered in: a supplier per key, and a supplier of the set of
 * objects bound under a key.
 */
public final class Binder implements Injector {
    public final HashMap<FieldId, Supplier2> providers = new HashMap<>();
    public final HashMap<FieldId, Supplier2> setProviders = new HashMap<>();

    @Override
    public synchronized <T> Supplier2<T> getKeyProvider(FieldId<T> key) {
        return (Supplier2<T>) this.providers.get(key);
    }

    @Override
    public synchronized <T> Supplier2<Set<T>> getSetProvider(FieldId<T> key) {
        return (Supplier2<Set<T>>) this.setProviders.get(key);
    }

    /**
     * A binding that is not there yet gives a provider that waits for it (its delegate is the
     * empty one until set).
     */
    @Override
    public synchronized <T> Observable<T> getKeyLazy(FieldId<T> key) {
        Supplier2 provider = this.providers.get(key);
        if (provider instanceof SingletonProvider) {
            return (SingletonProvider<T>) provider;
        }
        return new SingletonProvider<T>(SingletonProvider.lock, provider != null ? provider : SingletonProvider.uninitialized);
    }
}
