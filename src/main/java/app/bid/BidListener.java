package app.bid;

import androidx.annotation.NonNull;

import com.criteo.publisher.model.CdbRequest;
import com.criteo.publisher.model.CdbResponseSlot;

import app.cdb.DecoderInput;
import app.cdb.PromoSlot;

/**
 * Callbacks for one bid request's life. BidListenerList forwards each method, so any method added
 * here needs a matching loop there.
 */
public interface BidListener {

    void onSdkInitialized();

    void onCdbRequest(@NonNull CdbRequest cdbRequest);

    void onRequestFinished(@NonNull CdbRequest cdbRequest, @NonNull PromoSlot decoder);

    void onSlotLoaded(@NonNull CdbResponseSlot responseSlot);

    void onSlotReceived(@NonNull DecoderInput decoder, @NonNull CdbResponseSlot responseSlot);

    void onRequestFailed(@NonNull CdbRequest cdbRequest, @NonNull Exception exception);

}
