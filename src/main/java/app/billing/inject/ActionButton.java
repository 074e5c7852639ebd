package app.billing.inject;

/**
 * A component's dependency: the key of an object its factory asks the resolver for.
 */
public final class ActionButton {
    public final FieldId<?> key;

    public ActionButton(FieldId<?> key) {
        this.key = key;
    }

    /** A dependency on the object bound under the type. */
    public static ActionButton keyOf(Class<?> type) {
        return new ActionButton(FieldId.of(type));
    }
}
