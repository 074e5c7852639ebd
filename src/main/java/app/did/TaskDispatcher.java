/*
 * Runs one of four actions on a target object chosen by taskId, so one Runnable type can be queued
 * for unrelated work. The target must be the type its case casts to, or run throws
 * ClassCastException.
 */
package app.did;

import android.widget.ImageView;
import android.widget.TextView;

import com.my.tracker.campaign.CampaignService;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;

import app.tabs.Tab;

public final class TaskDispatcher implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskDispatcher(Object t, int i) {
        this.taskId = i;
        this.target = t;
    }

    public final void run() {
        switch (this.taskId) {
            case 0: // DidManager#collectDeviceIds
                ((DidManager) this.target).collectDeviceIds();
                break;
            case 1:
                // The selected flag chooses between two icon and color pairs: nonzero uses
                // position and order, and zero uses badgeCount and labelRes.
                Tab t1 = (Tab) this.target;
                int i1 = t1.selected;
                ImageView iv1 = t1.icon;
                TextView tv1 = t1.title;
                if (i1 != 0) {
                    iv1.setImageResource(t1.position);
                    tv1.setTextColor(t1.order);
                    break;
                } else {
                    iv1.setImageResource(t1.badgeCount);
                    tv1.setTextColor(t1.labelRes);
                    break;
                }
            case 2:
                ((CampaignService) this.target).stopSelf();
                break;
            // Any taskId other than 0, 1 and 2 lands here.
            default:
                ((InterstitialCsmAdLoader) this.target).loadAd();
                break;
        }
    }
}
