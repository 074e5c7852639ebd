package app.ads.scar.base;

/**
 * An error of the Google (SCAR) ad wrappers, for one placement.
 */
public final class ClientInfo {
    public final String placementId;
    public final String message;

    public ClientInfo(String placementId, String message) {
        this.placementId = placementId;
        this.message = message;
    }
}
