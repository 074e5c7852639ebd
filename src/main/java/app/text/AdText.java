/*
 * Holds a non-null ad string by passing it unchanged to BaseTextState.
 */
package app.text;

import androidx.annotation.NonNull;

public final class AdText extends BaseTextState {
    public AdText(@NonNull String text) {
        super(text);
    }
}
