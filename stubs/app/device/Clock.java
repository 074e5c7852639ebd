// Stand-in for an ad SDK's clock (renamed app.device.Clock) that its container shares (ad.config.AdHost.getClock).
// No member of it is called here.

package app.device;

public final class Clock {
}
