// Stand-in for the Criteo SDK's live bid request (renamed ad.network.CdbLoader), which asks the bid server for one
// cached ad unit's bid (ad.config.BidLoader.loadBid). The stand-in reaches no bid server: the request fails at once
// through the callback, as when the network is away.

package ad.network;

import com.criteo.publisher.context.ContextData;

import java.io.IOException;

import app.cdb.DecoderInput;

public final class CdbLoader {
    public void load(DecoderInput cacheId, ContextData contextData, CdbCallback callback) {
        callback.onRequestFailed(new IOException("No bid server"));
    }
}
