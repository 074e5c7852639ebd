package com.connectsdk.service.webos.lgcast.common.connection;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;

import app.trade.BillingTradeManager;

/**
 * Answers the subscription half of BillingTradeManager.queryPurchases; ListenerAdapter answers the
 * in-app half the same way, under type 2.
 */
public final class PurchasesResponseAdapter implements PurchasesResponseListener {
    public final BillingTradeManager owner;

    public PurchasesResponseAdapter(BillingTradeManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        BillingTradeManager thiz = this.owner;
        thiz.log("onQueryPurchasesResponse subs code:" + billingResult.getResponseCode()
                + " list:" + purchases);
        // A non-OK response is only logged, and the subscriptions held from the last answer stay.
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            ArrayList list = new ArrayList();
            for (Purchase purchase : purchases) {
                list.add(BillingTradeManager.convertPurchase(purchase));
            }
            // The owned subscriptions are the ones BillingLauncher replaces when a new plan is bought.
            ((ReadWriteLock) thiz.lock).writeLock().lock();
            thiz.purchases.clear();
            thiz.purchases.addAll(list);
            ((ReadWriteLock) thiz.lock).writeLock().unlock();
            thiz.notifyPurchaseListeners(1, list);
        }
    }
}
