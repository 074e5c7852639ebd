// Stand-in for the Facebook SDK's model file folder (renamed app.sdk.core.AppStorage.getDirectory): a folder in the
// app's files. Like the SDK, it needs the SDK's context, which the stand-in SDK never has (appsdk.ReAnnounceTask).

package app.sdk.core;

import java.io.File;

import appsdk.ReAnnounceTask;

public final class AppStorage {
    public static File getDirectory() {
        File dir = new File(ReAnnounceTask.getAppContext().getFilesDir(), "ml");
        dir.mkdirs();
        return dir;
    }
}
