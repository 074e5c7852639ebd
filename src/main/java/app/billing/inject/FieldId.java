package app.billing.inject;

/**
 * The key a binding is found under: the bound type. Keys of the same type are equal, so they can
 * be looked up in the injector's maps.
 */
public final class FieldId<T> {
    public final Class<T> type;

    public FieldId(Class<T> type) {
        this.type = type;
    }

    public static <T> FieldId<T> of(Class<T> type) {
        return new FieldId<T>(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldId && ((FieldId) o).type.equals(this.type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}
