package permission;

import android.Manifest;

import app.task.TaskExecutor;

public final class CameraPermission implements PermissionManager.Permission {
    public CameraPermission(){
    }

    @Override
    public final boolean isGranted() {
        // Granted only when storage read, storage write and camera are all held; any one missing
        // counts as denied.
        return DeviceInfo.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && DeviceInfo.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && DeviceInfo.isGranted(Manifest.permission.CAMERA);
    }

    @Override
    public final void request() {
        TaskExecutor.getInstance().execute(new TimeSource());
    }
}
