// Stand-in for the Criteo SDK's CacheAdUnit (the ad unit a cached bid belongs to), under the name
// the program's copy of Criteo's bid listener (app.bid.BidListener) uses. Callers only name the
// type; no bid is ever cached here.

package app.cdb;

public final class DecoderInput {
}
