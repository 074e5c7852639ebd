// Stand-in for the Criteo SDK's ad unit mapper (renamed ad.model.SlotFetcher), which turns the publisher's ad units
// into the cached ad units of a bid request (ad.config.BidLoader.getCacheId). The stand-in SDK has no valid ad unit,
// so none is mapped (an empty list: the loader answers no bid).

package ad.model;

import com.criteo.publisher.model.AdUnit;

import java.util.ArrayList;
import java.util.List;

import app.cdb.DecoderInput;

public final class SlotFetcher {
    public List<List<DecoderInput>> fetch(List<AdUnit> adUnits) {
        return new ArrayList<>();
    }
}
