/*
 * Immutable prompt setting holding an enabled flag, a ratio, and non-null title and message
 * strings; the no-argument form is disabled with a ratio of zero.
 */
package app.config.model;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public final class PromptConfig {

    public final boolean enabled;   // <-- first in constructor
    public final double ratio;
    @NonNull
    public final String title;
    @NonNull
    public final String message;

    public PromptConfig() {
        super();
        this.enabled = false;
        this.ratio = 0.0;
        this.title = "";
        this.message = "";
    }

    /**
     * Arguments follow field order; the title and message are stored as passed, with no null,
     * length or range check on any value.
     */
    public PromptConfig(boolean enabled, double ratio, @NonNull String title, @NonNull String message) {
        super();
        this.enabled = enabled;
        this.ratio = ratio;
        this.title = title;
        this.message = message;
    }
}
