/*
 * Request sending a list of purchases under sub_purchases. The constructor copies the given list
 * into the one made in initFields.
 */
package app.ads.params;

import app.billing.PurchaseInfo;
import java.util.ArrayList;
import json.JsonValue;

public final class SubPurchaseRequest extends BaseRequest {

    public ArrayList subPurchases; //array of PurchaseInfo

    public SubPurchaseRequest(ArrayList purchases) {

        subPurchases.clear();
        subPurchases.addAll(purchases);
    }

    @Override
    public final void initFields() {
        super.initFields();
        putField(subPurchases = new ArrayList(), "sub_purchases");
    }

    @Override
    public final JsonValue createWrapper(Object referTo) {
        // Entries of subPurchases are read as PurchaseInfo objects; any other reference gets null.
        return referTo == subPurchases ? new PurchaseInfo() : null;
    }
}
