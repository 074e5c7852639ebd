/*
 * Adapts a Component to Supplier2: each get builds a new Resolver from the component and binder
 * and returns what the component's factory provides.
 */
package app.billing.inject;

import app.observe.Supplier2;

public final class ProviderBinding implements Supplier2 {
    public final Binder binder;
    public final Component provider;

    public ProviderBinding(Binder binder, Component provider) {
        this.binder = binder;
        this.provider = provider;
    }

    @Override
    public Object get() {
        Binder binder = this.binder;
        Component provider = this.provider;
        return provider.factory.provide(new Resolver(provider, binder));
    }
}
