// Stand-in for the BidMachine SDK's ViewAdObject: the ad object of a view ad, holding the network's ad (getUnifiedAd)
// and the size and measure modes set on it.

package io.bidmachine;

import io.bidmachine.models.AdObjectParams;

public class ViewAdObject<AdRequestType, UnifiedAdType, UnifiedAdRequestParamsType> {
    public enum MeasureMode {
        Match
    }

    private final UnifiedAdType unifiedAd;
    private int width;
    private int height;
    private MeasureMode widthMeasureMode;
    private MeasureMode heightMeasureMode;

    public ViewAdObject(ContextProvider contextProvider, AdProcessCallback callback, AdRequestType adRequest,
            AdObjectParams adObjectParams, UnifiedAdType unifiedAd) {
        this.unifiedAd = unifiedAd;
    }

    public UnifiedAdType getUnifiedAd() {
        return unifiedAd;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidthMeasureMode(MeasureMode mode) {
        this.widthMeasureMode = mode;
    }

    public void setHeightMeasureMode(MeasureMode mode) {
        this.heightMeasureMode = mode;
    }
}
