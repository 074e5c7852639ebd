// Stand-in for the Criteo SDK's CdbResponse (a bid server's answer to one request), under the
// name the program's copy of Criteo's bid listener (app.bid.BidListener) uses: its slots, which
// the bid loader (ad.config.BidLoader) stores. No bid is ever requested here.

package app.cdb;

import com.criteo.publisher.model.CdbResponseSlot;

import java.util.ArrayList;
import java.util.List;

public final class PromoSlot {
    public final List<CdbResponseSlot> slots = new ArrayList<>();
}
