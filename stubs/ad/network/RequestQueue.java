// Stand-in for the Criteo SDK's queue of bid requests to prefetch (renamed ad.network.RequestQueue)
// (ad.config.BidLoader.fetchSlots). The stand-in reaches no bid server: the request fails at once through the
// callback, as when the network is away.

package ad.network;

import com.criteo.publisher.context.ContextData;

import java.io.IOException;
import java.util.List;

import app.cdb.DecoderInput;

public final class RequestQueue {
    public void load(List<DecoderInput> cacheIds, ContextData contextData, CdbCallback callback) {
        callback.onRequestFailed(new IOException("No bid server"));
    }
}
