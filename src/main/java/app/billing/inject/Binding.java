package app.billing.inject;

/**
 * A registered binding: the factory that makes its object (ProviderBinding runs it on each get).
 */
public final class Binding {
    public final Provider factory;

    public Binding(Provider factory) {
        this.factory = factory;
    }
}
