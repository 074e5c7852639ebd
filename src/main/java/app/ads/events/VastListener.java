package app.ads.events;

import com.explorestack.iab.vast.processor.VastAd;

import app.status.StatusResult;

/**
 * Told when a VAST ad could not be shown (VastShowFailedTask).
 */
public interface VastListener {
    void onVastShowFailed(VastAd ad, StatusResult error);
}
