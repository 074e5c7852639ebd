package app.ads.core;

/**
 * The kind an ad callback is registered for.
 */
public final class AdStatus {
    public final int kind;

    public AdStatus(int kind) {
        this.kind = kind;
    }
}
