package app.text;

import androidx.annotation.NonNull;

/**
 * A state named by a text, kept as given (BannerStateSdk is one).
 */
public class BaseTextState {
    @NonNull
    public final String text;

    public BaseTextState(@NonNull String text) {
        this.text = text;
    }
}
