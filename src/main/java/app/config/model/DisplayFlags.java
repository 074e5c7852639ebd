/*
 * Immutable pair of flags for whether a banner and a dialog are shown; the no-argument form turns
 * both off, and RuleSet uses that form as its default.
 */
package app.config.model;

import androidx.annotation.AnyThread;

@AnyThread
public final class DisplayFlags {

    public final boolean showBanner;
    public final boolean showDialog;

    public DisplayFlags() {
        super();
        this.showBanner = false;
        this.showDialog = false;
    }

    public DisplayFlags(boolean banner, boolean dialog) {
        super();
        this.showBanner = banner;
        this.showDialog = dialog;
    }
}
