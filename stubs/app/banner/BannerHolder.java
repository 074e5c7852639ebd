// Stand-in for an ad SDK's banner internal (renamed app.banner.BannerHolder): the step (bridge) that the app's merged
// callback ad.config.TaskAdapter runs in the background. The stand-in SDK makes none, so that step never runs.

package app.banner;

public final class BannerHolder {
    public Runnable bridge;
}
