// Stand-in for the myTracker SDK's CampaignService.

package com.my.tracker.campaign;

public class CampaignService {}
