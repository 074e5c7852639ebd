/*
 * Immutable flag paired with a non-null text label; the no-argument form gives a disabled flag,
 * and neither constructor checks the label.
 */
package app.config.model;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public final class LabeledFlag {

    public final boolean enabled;
    @NonNull
    public final String label;

    public LabeledFlag() {
        super();
        enabled = false;
        label = "";
    }

    public LabeledFlag(boolean enabled, @NonNull String label) {
        super();
        this.enabled = enabled;
        this.label = label;
    }
}
