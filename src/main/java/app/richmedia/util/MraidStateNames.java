/*
 * Converts a MraidStateMachineFactory.State into its lowercase text name, with one fixed string
 * per constant.
 */
package app.richmedia.util;

import androidx.annotation.NonNull;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;

public final class MraidStateNames {

    @NonNull
    public static String stateToString(@NonNull MraidStateMachineFactory.State state) {
        switch (state) {
            case HIDDEN:
                return "hidden";
            case EXPANDED:
                return "expanded";
            case RESIZED:
                return "resized";
            case DEFAULT:
                return "default";
            case LOADING:
                return "loading";
            // Any constant not listed above throws with the value in the message; a null state
            // throws NullPointerException at the switch instead.
            default:
                throw new IllegalArgumentException("Unknown state: " + state);
        }
    }
}
