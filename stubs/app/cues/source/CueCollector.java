// Stand-in for an ad SDK's collector (renamed app.cues.source.CueCollector) that its container shares
// (ad.config.CueCollectorSupplier). It collects nothing here.

package app.cues.source;

public final class CueCollector {
}
