// Stand-in for the Criteo SDK's remote config holder (renamed ad.model.CdbClient), which the bid loader
// (ad.config.BidLoader) asks whether the bid cache is on and whether bidding is switched off. The stand-in SDK
// fetches no config, so the SDK's defaults answer: cache on, bidding not switched off.

package ad.model;

public final class CdbClient {
    public final Config config = new Config();

    public static final class Config {
        public Boolean getCacheEnabled() {
            return Boolean.TRUE;
        }

        public Boolean getCdbDisabled() {
            return Boolean.FALSE;
        }
    }
}
