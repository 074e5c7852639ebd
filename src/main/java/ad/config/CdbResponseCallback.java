package ad.config;

import androidx.annotation.NonNull;

import com.criteo.publisher.model.CdbRequest;
import com.criteo.publisher.model.CdbResponseSlot;

import ad.stats.StatsCollector;
import app.bid.BidListener;
import app.cdb.DecoderInput;
import app.cdb.PromoSlot;

/**
 * The callback of a live bid request for one cached ad unit (BidLoader.loadBid): the answered slots
 * are stored, then the one for this ad unit is taken out of the cache and handed to the waiting
 * listener; a failed request, or an answer without a usable slot, answers "no bid".
 */
public final class CdbResponseCallback extends BidCallback_ {
    @NonNull
    public final SlotListener slotListener;
    @NonNull
    public final DecoderInput cacheId;

    public CdbResponseCallback(@NonNull SlotListener slotListener, @NonNull BidListener slotStorage,
            @NonNull BidLoader bidLoader, @NonNull DecoderInput cacheId, @NonNull StatsCollector statsCollector) {
        super(slotStorage, bidLoader, statsCollector);
        this.slotListener = slotListener;
        this.cacheId = cacheId;
    }

    @Override
    public void onRequestFinished(@NonNull CdbRequest request, @NonNull PromoSlot result) {
        bidLoader.storeSlots(result.slots);
        super.onRequestFinished(request, result);
        CdbResponseSlot slot = bidLoader.consumeSlot(cacheId);
        if (slot != null) {
            slotListener.onSlotLoaded(slot);
        } else {
            slotListener.onFailure();
        }
    }

    @Override
    public void onRequestFailed(@NonNull Exception exception) {
        slotListener.onFailure();
    }
}
