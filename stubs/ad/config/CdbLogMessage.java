// Stand-in for the Criteo SDK's catalogue of bid log messages (renamed ad.config.CdbLogMessage): the message logged
// when a bid answer goes to the publisher (ad.config.BidResponseHandler).

package ad.config;

import android.util.Log;

import com.criteo.publisher.Bid;
import com.criteo.publisher.logging.LogMessage;
import com.criteo.publisher.model.AdUnit;

public final class CdbLogMessage {
    private CdbLogMessage() {
    }

    public static LogMessage onGetBidResponse(AdUnit adUnit, Bid bid) {
        return new LogMessage(Log.INFO, "Getting bid response for " + adUnit + ". Bid: " + bid, null, null);
    }
}
