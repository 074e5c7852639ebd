package app.bid;

import androidx.annotation.NonNull;

import com.criteo.publisher.model.CdbRequest;
import com.criteo.publisher.model.CdbResponseSlot;

import app.cdb.DecoderInput;
import app.cdb.PromoSlot;
import logging.Transport;

/**
 * The first listener of the ad SDK's bid list (ad.config.CallbackDispatcher.create): it reports the
 * bid events to the SDK's bid event logger. That logger is the SDK's stand-in, which logs nothing
 * and takes no event, so there is nothing to hand it: each callback is empty.
 */
public final class TransportBidListener implements BidListener {
    @NonNull
    public final Transport transport;

    public TransportBidListener(@NonNull Transport transport) {
        this.transport = transport;
    }

    @Override
    public void onSdkInitialized() {
    }

    @Override
    public void onCdbRequest(@NonNull CdbRequest cdbRequest) {
    }

    @Override
    public void onRequestFinished(@NonNull CdbRequest cdbRequest, @NonNull PromoSlot decoder) {
    }

    @Override
    public void onSlotLoaded(@NonNull CdbResponseSlot responseSlot) {
    }

    @Override
    public void onSlotReceived(@NonNull DecoderInput decoder, @NonNull CdbResponseSlot responseSlot) {
    }

    @Override
    public void onRequestFailed(@NonNull CdbRequest cdbRequest, @NonNull Exception exception) {
    }
}
