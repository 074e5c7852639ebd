/*
 * Permission for storage access: before Android 13 both legacy external-storage permissions must
 * be granted, and from 13 on READ_MEDIA_IMAGES alone. request runs ActivityHolder on the task
 * executor, which asks for the same set.
 */
package permission;

import android.Manifest;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.task.TaskExecutor;

public final class PushRegistry implements PermissionManager.Permission {

    @Override
    public final boolean isGranted() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            return DeviceInfo.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && DeviceInfo.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return DeviceInfo.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @Override
    public final void request() {
        TaskExecutor.getInstance().execute(new ActivityHolder());
    }
}
