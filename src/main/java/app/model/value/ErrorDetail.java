/*
 * Error value of code, timestamp and message; AutoValue generates the concrete subclass with
 * field-wise equals and hashCode.
 */
package app.model.value;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ErrorDetail {

    @Nullable
    public abstract int getCode();

    @NonNull
    public abstract long getTimestamp();

    @Nullable
    public abstract String getMessage();

}
