// Stand-in for the Criteo SDK's BidResponseListener: the answer to a bid request (a null bid when there is none).

package com.criteo.publisher;

public interface BidResponseListener {
    void onBidResponse(Bid bid);
}
