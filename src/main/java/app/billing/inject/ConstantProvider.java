/*
 * Supplies the one object given at construction on every provide call, and ignores the resolver.
 */
package app.billing.inject;

public final class ConstantProvider implements Provider {
    public final Object value;

    public ConstantProvider(Object value) {
        this.value = value;
    }

    @Override
    public final Object provide(Resolver resolver) {
        return this.value;
    }
}
