package app.billing.inject;

import app.observe.Supplier2;

/**
 * The delegate of a SingletonProvider whose value is not there yet: it gives null.
 */
public final class EmptySupplier implements Supplier2 {
    @Override
    public Object get() {
        return null;
    }
}
