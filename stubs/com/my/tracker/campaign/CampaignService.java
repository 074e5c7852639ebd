// Stand-in for the myTracker SDK's CampaignService, its service that reads install campaigns. Callers only stop it; the
// stand-in SDK never starts it.

package com.my.tracker.campaign;

import android.app.Service;

public abstract class CampaignService extends Service {
}
