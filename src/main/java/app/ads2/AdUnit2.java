/*
 * Plain mutable holder for one ad unit's network name, app key, placement, unit ID and priority,
 * all public and set by the constructor.
 */
package app.ads2;

public final class AdUnit2 {
    public String networkName;
    public String appKey;
    public Integer priority;
    public String adUnitId;
    public String placementId;

    /**
     * Parameter order differs from field order: placementId comes before adUnitId.
     */
    public AdUnit2(String networkName, String appKey, String placementId, String adUnitId, Integer priority) {
        this.networkName = networkName;
        this.appKey = appKey;
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.priority = priority;
    }

    public final String getAdUnitId() {
  return adUnitId;
    }
}
