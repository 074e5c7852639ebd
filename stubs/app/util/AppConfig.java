// Stand-in for an ad SDK's app config (renamed app.util.AppConfig) that its container shares
// (ad.config.AdHost.appConfig). No member of it is called here.

package app.util;

public final class AppConfig {
}
