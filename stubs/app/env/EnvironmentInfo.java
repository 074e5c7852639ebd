// Stand-in for an ad SDK's environment info (renamed app.env.EnvironmentInfo) that its container shares
// (ad.config.AdHost.environmentInfo). No member of it is called here.

package app.env;

public final class EnvironmentInfo {
}
