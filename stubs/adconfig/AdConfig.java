// Stand-in for an ad SDK's configuration component (named adconfig.AdConfig by the program), made
// from its container's two options. The stand-in SDKs load no ad with it.

package adconfig;

public final class AdConfig {
    public final Object primary;
    public final Object secondary;

    public AdConfig(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
