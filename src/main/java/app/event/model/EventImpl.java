/*
 * Stores the three event values in final fields and bases equality, hashing and text on all three.
 * A null code is a valid value of its own.
 */
package app.event.model;

import androidx.annotation.Nullable;

/**
 * Immutable value implementation of {@link EventBase}.
 */
public final class EventImpl<T> extends EventBase<T> {

    public final Integer code;
    public final T payload;
    public final Priority priority;

    public EventImpl(@Nullable Integer code, T payload, Priority priority) {
        this.code = code;
        // A null payload throws NullPointerException at construction. Code may be null, and
        // priority is stored without a check.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any EventBase, not only EventImpl, and reads the other object through its
        // getters. Equal values held by another implementation therefore compare equal.
        if (object instanceof EventBase) {
            EventBase other = (EventBase) object;
            // Two null codes match, and a null code never equals a non-null one.
            return (code == null ? other.getCode() == null : code.equals(other.getCode()))
                    && payload.equals(other.getPayload())
                    && priority.equals(other.getPriority());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in with XOR, then multiplies by 1000003, letting int overflow wrap. For
        // example, with a null code h stays 1000003 after the first XOR and is multiplied again
        // before the payload hash is mixed in.
        int h = 1000003;
        h ^= code == null ? 0 : code.hashCode();
        h *= 1000003;
        h ^= payload.hashCode();
        h *= 1000003;
        h ^= priority.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
    }

    @Override
    @Nullable
    public Integer getCode() {
        return code;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public T getPayload() {
        return payload;
    }
}
