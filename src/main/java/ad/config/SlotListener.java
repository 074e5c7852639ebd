package ad.config;

import com.criteo.publisher.model.CdbResponseSlot;

/** The answer to one bid load of the bid loader (BidLoader.loadBid): a bid slot, or none. */
public interface SlotListener {
    void onSlotLoaded(CdbResponseSlot slot);

    void onFailure();
}
