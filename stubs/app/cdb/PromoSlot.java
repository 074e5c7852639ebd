// Stand-in for the Criteo SDK's CdbResponse (a bid server's answer to one request), under the
// name the program's copy of Criteo's bid listener (app.bid.BidListener) uses. Callers only name
// the type; no bid is ever requested here.

package app.cdb;

public final class PromoSlot {
}
