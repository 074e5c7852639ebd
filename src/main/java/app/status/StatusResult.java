/*
 * Immutable status value that pairs a numeric code with a message. The factories fix the codes:
 * success gives 0, failure gives 3, and the shared NO_INTERNET constant uses 1.
 */
package app.status;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StatusResult {

    public final static StatusResult NO_INTERNET;

    static {
        NO_INTERNET = new StatusResult( 1, "No internet connection");
    }

    public final int code;
    public final String message;

    /**
     * Codes are not range-checked, so any int is accepted here.
     */
    public StatusResult(int code, @NonNull String message) {

        this.code = code;
        this.message = message;
    }

    public static StatusResult success(@NonNull String message) {

        return new StatusResult( 0, message);
    }

    public static StatusResult failure(@NonNull String message) {

        return new StatusResult( 3, message);
    }

    // Builds a result (code 0) whose message carries the throwable's class and message.
    public static StatusResult fromException(@NonNull String message, @Nullable Throwable th) {

        StringBuilder builder;

        try {
            builder = new StringBuilder(message);
            builder.append(" - ").append(th.getClass().getName());

            String detail = th.getMessage();

            // A null or empty detail adds no ": " suffix, so the text stays as bare as "Load -
            // java.io.IOException".
            if(!TextUtils.isEmpty( detail)) {

                builder.append(": ").append(detail);
            }

            return StatusResult.success( builder.toString());
        }

        catch (Throwable ignored) {

            return StatusResult.success(message);
        }
    }

    @Override
    @NonNull
    public final String toString() {

        // Renders failure("Timeout") as "(3) Timeout".
        return String.format("(%s) %s",code, message);
    }
}
