/*
 * Three answers to a permission request, each carrying a fixed lowercase string, e.g. DECLINED has
 * value "declined".
 */
package task.callback;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public enum PermissionState {
    NOT_ANSWERED("not_answered"), GRANTED("granted"), DECLINED("declined");

    @NonNull
    public final String value;

    PermissionState(@NonNull String value) { this.value = value; }
}
