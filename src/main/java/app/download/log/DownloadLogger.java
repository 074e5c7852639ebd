/*
 * Receives events from both download tasks and m3u8 items and writes each one as a single log
 * line. The int state and step codes are turned into readable names through the NAMES and labels
 * lookups of the two model classes. Progress is printed as completed/total, followed by the item
 * id.
 */
package app.download.log;

import app.download.callback.DlEvents;
import app.download.callback.M3u8Events;
import app.download.core.DownloadItem;
import app.model2.DownloadTask;
import app.util2.LogUtil;

public final class DownloadLogger implements DlEvents.DlItemListener, M3u8Events.M3u8ItemListener
{
    public static DownloadLogger instance;

    /**
     * Every line this class writes passes through here, so each one starts with the "Tester "
     * prefix.
     */
    public final void log(String message){
        LogUtil.logChunked("Tester " + message);
    }

    @Override
    public final void onItemStateChanged2(String itemId, @DownloadTask.TaskStateDef int state, @DownloadTask.TaskStepDef int status, String filePath, String msg)
    {
        log("onDLItemStateChanged state:" + DownloadTask.TaskStateDef.NAMES.get(state)
                +" event:"+ DownloadTask.TaskStepDef.NAMES.get(status)
                +" url:"+itemId+" path:"+filePath +" error:"+msg);
    }

    @Override
    public final void onItemProgressChanged2(long fixedSize, long completedSize, String itemId)
    {
        log("onDLItemProgressChanged prog:"+completedSize+"/"+fixedSize+" url:"+itemId);
    }

    /**
     * The item id arrives here as url and is printed under the url: key, the same way itemId is
     * printed in the task callbacks.
     */
    @Override
    public final void onItemStateChanged(String url, @DownloadItem.ItemState int state, @DownloadItem.ItemStatus int status, String filePath, String msg)
    {
        log("onM3u8ItemStateChanged state:" + DownloadItem.ItemState.labels.get(state)
                +" event:"+ DownloadItem.ItemStatus.labels.get(status)
                +" url:"+url+" path:"+filePath +" error:"+msg);
    }

    @Override
    public final void onItemProgressChanged(long fixedSize, long completedSize, String itemId)
    {
        log("onM3u8ItemProgressChanged prog:"+completedSize+"/"+fixedSize+" url:"+itemId);
    }
}
