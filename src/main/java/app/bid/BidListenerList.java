package app.bid;

import androidx.annotation.NonNull;

import com.criteo.publisher.model.CdbRequest;
import com.criteo.publisher.model.CdbResponseSlot;

import java.util.ArrayList;

import app.cdb.DecoderInput;
import app.cdb.PromoSlot;

/**
 * Forwards each callback to every listener in insertion order. An empty list makes every call a
 * no-op.
 */
public final class BidListenerList implements BidListener {

    /**
     * Public and mutable. Adding or removing a listener while a callback is looping over it throws
     * ConcurrentModificationException, and one listener that throws stops the rest.
     */
    @NonNull
    public final ArrayList<BidListener> listeners = new ArrayList<>();

    @Override
    public void onSdkInitialized() {
        for (BidListener listener : listeners) {
            listener.onSdkInitialized();
        }
    }

    @Override
    public void onCdbRequest(@NonNull CdbRequest cdbRequest) {
        for (BidListener listener : listeners) {
            listener.onCdbRequest(cdbRequest);
        }
    }

    @Override
    public void onRequestFinished(@NonNull CdbRequest cdbRequest, @NonNull PromoSlot decoder) {
        for (BidListener listener : listeners) {
            listener.onRequestFinished(cdbRequest, decoder);
        }
    }

    @Override
    public void onSlotLoaded(@NonNull CdbResponseSlot responseSlot) {
        for (BidListener listener : listeners) {
            listener.onSlotLoaded(responseSlot);
        }
    }

    @Override
    public void onSlotReceived(@NonNull DecoderInput decoder, @NonNull CdbResponseSlot responseSlot) {
        for (BidListener listener : listeners) {
            listener.onSlotReceived(decoder, responseSlot);
        }
    }

    @Override
    public void onRequestFailed(@NonNull CdbRequest cdbRequest, @NonNull Exception exception) {
        for (BidListener listener : listeners) {
            listener.onRequestFailed(cdbRequest, exception);
        }
    }

}
