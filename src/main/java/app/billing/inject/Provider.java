package app.billing.inject;

/**
 * Makes a binding's object; the resolver gives the objects it depends on.
 */
public interface Provider {
    Object provide(Resolver resolver);
}
