// Stand-in for an ad SDK's app lifecycle watcher (renamed analytics.Lifecycle) that its container shares
// (ad.config.AdHost.getLifecycle). It watches nothing here.

package analytics;

public final class Lifecycle {
}
