/*
 * Locates metric files in the app-private "criteo_metrics" directory. getCsmFile builds the File
 * for one name, and listCsmFiles returns every file there accepted by CsmFileFilter.
 */
package app.metrics;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import sdk.DeviceInfo;
import sdk.SdkConfig;

public final class CsmFileStore {

    @NonNull
    public final Context context;

    @NonNull
    public final SdkConfig criteoConfig;

    @NonNull
    public final DeviceInfo deviceInfo;

    public CsmFileStore(
            @NonNull Context context,
            @NonNull SdkConfig criteoConfig,
            @NonNull DeviceInfo deviceInfo) {
        this.context = context;
        this.criteoConfig = criteoConfig;
        this.deviceInfo = deviceInfo;
    }

    @NonNull
    public final File getCsmFile(@NonNull String fileName) {
        String filePath = androidx.appcompat.view.u2bb_2.ʻ(fileName, ".csm");
        // getDir creates the directory on first use, so both methods work before any file exists.
        File dir = context.getDir("criteo_metrics", Context.MODE_PRIVATE);
        File file = new File(dir, filePath);
        // Only the path is built; the file itself is not created.
        return file;
    }

    public final List<File> listCsmFiles() {
        File dir = context.getDir("criteo_metrics", Context.MODE_PRIVATE);
        File[] files = dir.listFiles(new CsmFileFilter());
        // A null listing becomes an empty list. The non-null case is a fixed-size list backed by
        // the array.
        return files == null ? Collections.<File>emptyList() : Arrays.asList(files);
    }
}
