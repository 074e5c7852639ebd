// Stand-in for an ad SDK component that its container (ad.config.AdHost) makes through a merged factory
// (app.logging2.NendLogAdapter's create). No member of it is called; it holds nothing.

package config;

public final class AdHostHolder {
}
