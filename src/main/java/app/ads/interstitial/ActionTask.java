/*
 * Runnable that runs one of several unrelated jobs, chosen by the int type, and reads the two
 * Object fields according to that type. Type 0 shows a loaded interstitial on an Activity. Type 1
 * queues notice templates into a NoticePumper and may schedule them to be sent. Other types pass
 * both objects to static helpers. Each branch casts without checks, so a type paired with the
 * wrong objects throws ClassCastException.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.view.View;

import com.renlarix.sdk.RenlaRixOmniAd;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.util.List;

import app.base.BaseTemplate;
import app.task.TaskExecutor;
import app.notice.NoticePumper;

/**
 * Runnable, выполняющий одну из нескольких задач в зависимости от {@code type}.
 */
public final class ActionTask implements Runnable {

    public final int type;
    public final Object first;
    public final Object second;
    
    public ActionTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AdFullScreenCallback callback = (AdFullScreenCallback) first;
                
                callback.ad.show((android.app.Activity) second);
                
                break;
            case 1:
                NoticePumper pumper = (NoticePumper) first;
                
                // Templates are appended under the pumper's write lock. InterstitialTask type 1
                // copies and clears the same list under that lock, so no entry is lost or sent
                // twice.
                pumper.lock.writeLock().lock();
                pumper.entries.addAll((List<BaseTemplate>) second);
                pumper.lock.writeLock().unlock();

                // A drain (InterstitialTask type 1) is scheduled only when the pumper reports
                // status 2. Otherwise the templates wait in entries.
                if (pumper.getStatus() == 2) {
                    InterstitialTask task = new InterstitialTask(pumper, 1);
                    TaskExecutor.getInstance().executeOn(task, "def_serial_executor");
                }

                break;
            case 2:
                RenlaRixOmniAd.ʾ((RenlaRixOmniAd) first, (RenlaRixOmniAd.Position) second);

                break;
            default:
                RendererHelper.ʻ((View) first, (RichMediaAdContentView) second);

                break;
        }
    }
}
