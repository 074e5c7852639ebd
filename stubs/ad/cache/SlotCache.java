// Stand-in for the Criteo SDK's bid cache (renamed ad.cache.SlotCache): the bid slots it received, by the cached ad
// unit they belong to (ad.config.BidLoader). It keeps what it is given; it can't tell a slot's ad unit, as the
// stand-in SDK receives no bid and its slots carry none (keyOf gives null).

package ad.cache;

import com.criteo.publisher.model.CdbResponseSlot;

import java.util.HashMap;

import app.cdb.DecoderInput;

public final class SlotCache {
    public final HashMap<DecoderInput, CdbResponseSlot> slots = new HashMap<>();

    public CdbResponseSlot getSlot(DecoderInput key) {
        return slots.get(key);
    }

    public void addSlot(DecoderInput key, CdbResponseSlot slot) {
        slots.put(key, slot);
    }

    public void removeSlot(DecoderInput key) {
        slots.remove(key);
    }

    public DecoderInput keyOf(CdbResponseSlot slot) {
        return null;
    }
}
