// Stand-in for the Play Store's in-app billing service, the one the served Play Billing client binds to (intent
// com.android.vending.billing.InAppBillingService.BIND, package com.android.vending; interface
// com.android.vending.billing.IInAppBillingService). It answers the calls the client makes for this program, with
// the transaction codes and bundle keys read from the client's classes: product details from the run's data, no
// payment (every purchase answers unpaid), and owned purchases only where a test's own call set one.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InAppBillingService extends Binder {
    public static final String ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PACKAGE = "com.android.vending";
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    /** Play's product details (the JSON ProductDetails reads) by product id. */
    public final LinkedHashMap<String, JSONObject> details = new LinkedHashMap<>();
    /** Owned purchases (Play's purchase JSON); none unless own() was called. */
    public final ArrayList<JSONObject> purchases = new ArrayList<>();

    /**
     * From the data's products: each one's "play" entry gives its Play price, "phases" (a subscription's
     * pricing phases, in Play's order and keys) or "price" (an in-app product's one-time price).
     */
    public InAppBillingService(JSONArray products) throws JSONException {
        for (int i = 0; products != null && i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            JSONObject play = product.optJSONObject("play");
            if (play == null) {
                continue;
            }
            String id = product.getString("id");
            JSONObject json = new JSONObject().put("productId", id).put("type", product.optInt("type") == 2 ? "inapp" : "subs")
                    .put("title", product.optString("title")).put("name", product.optString("title")).put("description", "");
            if (play.has("phases")) {
                json.put("subscriptionOfferDetails", new JSONArray().put(new JSONObject().put("basePlanId", id)
                        .put("offerIdToken", id + "-offer").put("pricingPhases", play.getJSONArray("phases"))));
            } else {
                json.put("oneTimePurchaseOfferDetails", play.getJSONObject("price"));
            }
            details.put(id, json);
        }
    }

    /** A test's own call: the product is bought and paid for the order (obfuscatedProfileId), not yet acknowledged. */
    public synchronized JSONObject own(String productId, String orderId) throws JSONException {
        int n = purchases.size() + 1;
        JSONObject purchase = new JSONObject().put("orderId", "GPA.stand-in-" + n).put("productId", productId)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0).put("purchaseToken", "token-" + n).put("obfuscatedProfileId", orderId)
                .put("quantity", 1).put("acknowledged", false);
        purchases.add(purchase);
        return purchase;
    }

    @Override
    protected synchronized boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // API version
        data.readString(); // the caller's package
        Bundle answer = new Bundle();
        try {
            switch (code) {
                case 1: // isBillingSupported(type): every type at every API version
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                case 901: { // the details of ITEM_ID_LIST of a type
                    String type = data.readString();
                    ArrayList<String> list = new ArrayList<>();
                    for (String id : bundle(data).getStringArrayList("ITEM_ID_LIST")) {
                        JSONObject json = details.get(id);
                        if (json != null && json.getString("type").equals(type)) {
                            list.add(json.toString());
                        }
                    }
                    answer.putStringArrayList("DETAILS_LIST", list);
                    break;
                }
                case 8: // the buy intent: no payment is taken here, so the purchase ends unpaid
                    answer.putInt("RESPONSE_CODE", 1);
                    answer.putString("DEBUG_MESSAGE", "Not paid: the Play Store stand-in takes no payment.");
                    break;
                case 11: { // the owned purchases of a type
                    String type = data.readString();
                    ArrayList<String> ids = new ArrayList<>(), json = new ArrayList<>(), signatures = new ArrayList<>();
                    for (JSONObject purchase : purchases) {
                        if (details.get(purchase.getString("productId")).getString("type").equals(type)) {
                            ids.add(purchase.getString("productId"));
                            json.add(purchase.toString());
                            signatures.add("");
                        }
                    }
                    answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ids);
                    answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", json);
                    answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                    break;
                }
                case 902: // acknowledge the purchase of a token; 8, ITEM_NOT_OWNED, for another token
                case 12: { // consume it: it is owned no more
                    JSONObject purchase = owned(data.readString());
                    answer.putInt("RESPONSE_CODE", purchase == null ? 8 : 0);
                    if (purchase != null && code == 902) {
                        purchase.put("acknowledged", true);
                    } else if (purchase != null) {
                        purchases.remove(purchase);
                    }
                    break;
                }
                default:
                    return false;
            }
        } catch (JSONException e) {
            answer.putInt("RESPONSE_CODE", 6);
        }
        reply.writeNoException();
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }

    public static Bundle bundle(Parcel data) {
        return data.readInt() == 0 ? new Bundle() : Bundle.CREATOR.createFromParcel(data);
    }

    public JSONObject owned(String token) throws JSONException {
        for (JSONObject purchase : purchases) {
            if (purchase.getString("purchaseToken").equals(token)) {
                return purchase;
            }
        }
        return null;
    }
}
