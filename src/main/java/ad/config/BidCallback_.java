package ad.config;

import androidx.annotation.NonNull;

import com.criteo.publisher.model.CdbRequest;

import ad.network.CdbCallback;
import ad.stats.StatsCollector;
import app.bid.BidListener;
import app.cdb.PromoSlot;

/**
 * The bid loader's callback of a bid request: an answered request is reported to the bid listeners.
 * A failed one is left to the subclass, which knows who waits for it.
 */
public class BidCallback_ extends CdbCallback {
    @NonNull
    public final BidListener bidListener;
    @NonNull
    public final BidLoader bidLoader;
    @NonNull
    public final StatsCollector stats;

    public BidCallback_(@NonNull BidListener slotStorage, @NonNull BidLoader bidLoader,
            @NonNull StatsCollector statsCollector) {
        this.bidListener = slotStorage;
        this.bidLoader = bidLoader;
        this.stats = statsCollector;
    }

    @Override
    public void onRequestFinished(@NonNull CdbRequest request, @NonNull PromoSlot result) {
        bidListener.onRequestFinished(request, result);
    }

    @Override
    public void onRequestFailed(@NonNull Exception exception) {
    }
}
