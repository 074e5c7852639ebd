/*
 * One adapter implements four listener interfaces over a single untyped owner. Each callback casts
 * the owner to a different type: ConnectionManager, AdHost, Analytics or BillingTradeManager. Only
 * the callbacks that match the owner's actual type can run without a ClassCastException.
 * Registering one instance for an unrelated interface fails at callback time, not at registration.
 */
package com.connectsdk.service.webos.lgcast.common.connection;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.criteo.publisher.advancednative.ImageLoaderHolder;
import com.criteo.publisher.advancednative.RendererHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import analytics.Analytics;
import ad.config.AdHost;
import config.RendererFactory;
import app.trade.BillingTradeManager;
import app.ui.widget2.TitleView;

public final class ListenerAdapter implements LGCastCommandListener, AdHost.ServiceLocatorListener, PurchasesResponseListener, TitleView.TitleCallback {

    public final Object owner;

    public ListenerAdapter(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(JSONObject msg) {
        // Forwards each received message to the owning ConnectionManager's handler.
        ConnectionManager.handleReceive((ConnectionManager) owner, msg);
    }

    /**
     * Obtains an ImageLoaderHolder from the AdHost by class, supplying a RendererFactory built on
     * the same host. It then pairs the holder with the host's main executor in a new
     * RendererHelper.
     */
    @Override
    public final Object create() {
        AdHost thiz = (AdHost) owner;
        ImageLoaderHolder delegate = thiz.getOrCreate(
                ImageLoaderHolder.class,
                new RendererFactory(thiz));
        return new RendererHelper(delegate, thiz.getMainExecutor());
    }

    @Override
    public final void onTitleTapped() {
        ((Analytics) owner).flush();
    }

    /**
     * The response code and raw list are logged for every response, whatever the result.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        BillingTradeManager thiz = (BillingTradeManager) owner;
        thiz.log("onQueryPurchasesResponse inapp code:" + billingResult.getResponseCode()
                + " list:" + purchases);
        // Non-OK responses are only logged, and listeners are not notified.
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            ArrayList list = new ArrayList();
            for (Purchase purchase : (List<Purchase>) purchases) {
                list.add(BillingTradeManager.convertPurchase(purchase));
            }
            // Each Purchase is converted before notification; an empty purchase list still
            // notifies with an empty list.
            thiz.notifyPurchaseListeners(2, list);
        }
    }
}
