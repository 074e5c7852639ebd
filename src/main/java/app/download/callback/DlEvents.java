/*
 * Declares the callbacks a download task uses to report state and step changes, with file path and
 * message, and byte progress.
 */
package app.download.callback;

import app.model2.DownloadTask;

/*
 * 下載項目事件回調
 */
public abstract class DlEvents
{
    public interface DlItemListener
    {
        void onItemStateChanged2(String itemId, @DownloadTask.TaskStateDef int state, @DownloadTask.TaskStepDef int status, String filePath, String msg);
        void onItemProgressChanged2(long fixedSize, long completedSize, String itemId);
    }
}
