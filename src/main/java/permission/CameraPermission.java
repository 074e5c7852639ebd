package permission;

import android.Manifest;
import android.os.Build;

import app.task.TaskExecutor;

public final class CameraPermission implements PermissionManager.Permission {
    public CameraPermission(){
    }

    @Override
    public final boolean isGranted() {
        // Granted only when storage read, storage write and camera are all held; any one missing
        // counts as denied. From Android 13 on, storage read/write are not grantable, so only camera counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return DeviceInfo.isGranted(Manifest.permission.CAMERA);
        }
        return DeviceInfo.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && DeviceInfo.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && DeviceInfo.isGranted(Manifest.permission.CAMERA);
    }

    @Override
    public final void request() {
        TaskExecutor.getInstance().execute(new TimeSource());
    }
}
