/*
 * Serves two unrelated callback roles through one set of untyped fields, and which field holds
 * what depends on the constructor. Built with an OrderManager, it reports the payment result of
 * one order to a CodeListener as 0 or 301. Built with the second constructor, it passes its stored
 * values and the given parameter to a.ʼʽ.
 */
package billing.order;

import android.content.Context;

import java.io.File;

import net.nend.android.p.a;
import net.nend.android.q.g;

import app.runtime.BillingCode;
import app.runtime.CodeListener;
import billing.trade.ProductRecord;

public final class ExecuteResultCallback
implements ProductRecord.ProductListener,
g {
    /**
     * owner, extra and payload hold different types in each role; each callback casts them back,
     * so calling the other role's method fails with ClassCastException.
     */
    public final Object owner;
    public final Object extra;
    public final Object payload;
    public final String key;

    public ExecuteResultCallback(OrderManager orderManager, ProductRecord record, CodeListener listener, String successfulOrderId) {
        this.owner = orderManager;
        this.extra = record;
        this.payload = listener;
        this.key = successfulOrderId;
    }

    public ExecuteResultCallback(a loader, Context context, String appId, File apkFilePath) {
        this.owner = loader;
        this.extra = context;
        this.key = appId;
        this.payload = apkFilePath;
    }

    @Override
    public void onProductUpdate(String latestOrderId, String reason, boolean success) {
        OrderManager orderManager = (OrderManager)this.owner;
        ProductRecord record = (ProductRecord)this.extra;
        CodeListener listener = (CodeListener)this.payload;
        // Updates for other orders are ignored; a null latestOrderId never equals a non-null
        // record id, so such an update is dropped as well.
        if (!record.idState.value.equals(latestOrderId)) {
            return;
        }
        int resultCode = 0;
        OrderManager.logMessage("onOrderExecuteResult pay success:" + success + " orderId:" + latestOrderId + " error:" + reason);
        if (!success) {
            // Example: success gives code 0 and failure gives 301, both sent only when a listener
            // is present.
            resultCode = 301;
        }
        String errMsg = BillingCode.messages.get(resultCode);
        if (listener == null) return;
        listener.onErrorCode(resultCode);
    }

    @Override
    public Object a(Object extraParam) {
        a loader = (a)this.owner;
        Context context = (Context)this.extra;
        String appId = this.key;
        File apkFilePath = (File)this.payload;
        return a.ʼʽ(apkFilePath, appId, (net.nend.android.e.a)extraParam, loader, context);
    }
}
