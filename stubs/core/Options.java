// Stand-in for an ad SDK's options (renamed core.Options) that its container shares (ad.config.AdHost.getOptions).
// Only the defaults: no member of it is called here.

package core;

public final class Options {
}
