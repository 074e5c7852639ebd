/*
 * AutoValue-annotated abstract event that exposes an optional integer code, a priority and a typed
 * payload.
 */
package app.event.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventBase<T> {

    @Nullable
    public abstract Integer getCode();

    public abstract Priority getPriority();

    public abstract T getPayload();

}
