// Stand-in for an ad SDK's placement id provider (renamed app.placement.PlacementIdProvider) that its container
// shares (ad.config.PlacementIdSupplier makes it). It provides no id: the stand-in SDK has none.

package app.placement;

public final class PlacementIdProvider {
}
