// Stand-in for the Criteo SDK's bid statistics collector (renamed ad.stats.StatsCollector), which the bid loader
// (ad.config.BidLoader) hands to its request callbacks. Callers only name the type; nothing is collected.

package ad.stats;

public final class StatsCollector {
}
