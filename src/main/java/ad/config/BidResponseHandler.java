/*
 * Adapts slot-loading results to a BidResponseListener. A loaded slot becomes a Bid built from the
 * ad unit's type, the holder's publisherId and the slot, while a failure becomes a null bid. Both
 * go through notifyBid, which logs and then posts the listener call to the main thread through the
 * holder's executor.
 */
package ad.config;

import androidx.annotation.Nullable;

import com.criteo.publisher.Bid;
import com.criteo.publisher.BidResponseListener;
import com.criteo.publisher.model.AdUnit;
import com.criteo.publisher.model.CdbResponseSlot;

import logging.Logger2;
import com.google.common.base.Preconditions;

public final class BidResponseHandler implements SlotListener {

  public final ActivityHolder bidResponseHandler;

  public final AdUnit adUnit;

  public final BidResponseListener listener;

  public BidResponseHandler(
          ActivityHolder bidResponseHandler,
          AdUnit adUnit,
          BidResponseListener listener) {

    this.bidResponseHandler = bidResponseHandler;
    this.adUnit = adUnit;
    this.listener = listener;
  }

  @Override
  public void onSlotLoaded(CdbResponseSlot slot) {
    notifyBid(new Bid(adUnit.getAdUnitType(), bidResponseHandler.publisherId, slot));
  }

  public void notifyBid(@Nullable Bid bid) {
    Logger2 logger = bidResponseHandler.logger;
    AdUnit adUnit1 = adUnit;
    // Throws before logging or posting if adUnit is null, so the listener is then never called.
    Preconditions.checkNotNull(adUnit1, "adUnit");
    logger.log(CdbLogMessage.onGetBidResponse(adUnit1, bid));

    // The listener callback runs on the main thread, whichever thread reported the result.
    bidResponseHandler.executor.postToMain(() -> listener.onBidResponse(bid));
  }

  @Override
  public void onFailure() {
    notifyBid(null);
  }

}
