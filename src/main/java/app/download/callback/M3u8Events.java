/*
 * Declares the callbacks an m3u8 download item uses to report state and status changes, with file
 * path and message, and byte progress.
 */
package app.download.callback;

import app.download.core.DownloadItem;

/*
 * m3u8 項目事件回調
 */
public abstract class M3u8Events
{
    public interface M3u8ItemListener
    {
        void onItemStateChanged(String itemId, @DownloadItem.ItemState int state, @DownloadItem.ItemStatus int status, String filePath, String msg);
        void onItemProgressChanged(long fixedSize, long completedSize, String itemId);
    }
}
