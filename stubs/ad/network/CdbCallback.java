// Stand-in for the Criteo SDK's bid request callback base (renamed ad.network.CdbCallback): a request's answer
// (the bid response) or its failure, which ad.config.BidCallback_ and CdbResponseCallback handle.

package ad.network;

import com.criteo.publisher.model.CdbRequest;

import app.cdb.PromoSlot;

public abstract class CdbCallback {
    public abstract void onRequestFinished(CdbRequest request, PromoSlot result);

    public abstract void onRequestFailed(Exception exception);
}
