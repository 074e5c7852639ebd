// Stand-in for the Facebook SDK's file download task (renamed downloads.DownloadTask), which fetches a model file
// from Facebook's servers into the given file and then calls back with it (ad.config.RuleFileLoader). The
// stand-in SDK reaches no server: nothing is downloaded and the callback is not called.

package downloads;

import android.os.AsyncTask;

import java.io.File;

public final class DownloadTask extends AsyncTask<String, Void, Boolean> {
    public final String url;
    public final File target;
    public final Callback callback;

    public DownloadTask(String url, File target, Callback callback) {
        this.url = url;
        this.target = target;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return false;
    }

    public interface Callback {
        void onDownloaded(File file);
    }
}
