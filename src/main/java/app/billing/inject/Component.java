package app.billing.inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A binding's declaration: the type it is bound under, its scope (1 made once and shared), the
 * dependencies its factory resolves, and the factory (a Binding runs it).
 */
public final class Component<T> {
    public final FieldId<T> type;
    public final int scope;
    public final List<ActionButton> dependencies;
    public final Provider factory;

    public Component(FieldId<T> type, int scope, List<ActionButton> dependencies, Provider factory) {
        this.type = type;
        this.scope = scope;
        this.dependencies = Collections.unmodifiableList(new ArrayList<>(dependencies));
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<T>(FieldId.of(type));
    }

    public static final class Builder<T> {
        public final FieldId<T> type;
        public int scope;
        public Provider factory;
        public final ArrayList<ActionButton> dependencies = new ArrayList<>();

        public Builder(FieldId<T> type) {
            this.type = type;
        }

        public Builder<T> dependsOn(ActionButton dependency) {
            dependencies.add(dependency);
            return this;
        }

        /** A component needs its factory. */
        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<T>(type, scope, dependencies, factory);
        }
    }
}
