// Stand-in for the Criteo SDK's bid request session tracker (renamed ad.logging.SessionTracker), which the bid
// loader (ad.config.BidLoader) flushes after each request. Nothing is kept, so a flush does nothing.

package ad.logging;

public final class SessionTracker {
    public void flush() {
    }
}
