// Stand-in for an ad SDK's build settings (renamed app.device.Stats) that its container shares
// (ad.config.AdHost.getStats). No member of it is called here.

package app.device;

public final class Stats {
}
