/*
 * Lookups by class are wrapped with FieldId.of and passed to getKeyProvider, so an implementer
 * supplies only the key, set and lazy lookups.
 */
package app.billing.inject;

import java.util.Set;

import app.observe.Observable;
import app.observe.Supplier2;

public interface Injector {
    default <T> T getInstance(Class<T> key) {
        return this.getInstanceByKey(FieldId.of(key));
    }

    default <T> T getInstanceByKey(FieldId<T> key) {
        Supplier2<T> binding = this.getKeyProvider(key);
        // A missing binding yields null rather than an exception.
        return binding == null ? null : binding.get();
    }

    default <T> Supplier2<T> getProvider(Class<T> key) {
        return this.getKeyProvider(FieldId.of(key));
    }

    <T> Supplier2<T> getKeyProvider(FieldId<T> key);

    default <T> Set<T> getSet(FieldId<T> key) {
        return this.getSetProvider(key).get();
    }

    <T> Supplier2<Set<T>> getSetProvider(FieldId<T> key);

    <T> Observable<T> getKeyLazy(FieldId<T> key);

}
